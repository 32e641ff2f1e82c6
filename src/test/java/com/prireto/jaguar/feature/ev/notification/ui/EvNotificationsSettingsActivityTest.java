package com.prireto.jaguar.feature.ev.notification.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.View;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import android.content.Intent;
import backend.BackendState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/** EV charging notification settings (job 38): the screen loads the vehicle's settings and shows them. */
@RunWith(RobolectricTestRunner.class)
public class EvNotificationsSettingsActivityTest extends BackendTest {
    @Test
    public void settingsLoadAndShow() throws Exception {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        // The phone is online (a network with internet access).
        ConnectivityManager connectivity = SignedInApp.online();
        // Signed in, and the launcher screen has loaded the core data and routed home.
        Intent home = SignedInApp.launch();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        EvNotificationsSettingsActivity activity = Robolectric.buildActivity(EvNotificationsSettingsActivity.class).setup().get();
        View list = activity.findViewById(R.id.evNotificationsList);
        boolean shown = SignedInApp.idleUntil(() -> list.getVisibility() == View.VISIBLE);
        assertTrue("settings shown; progress " + activity.findViewById(R.id.evNotificationsProgress).getVisibility() + ", failed " + activity.findViewById(R.id.failedToGetDataLayout).getVisibility(), shown);
        assertEquals(View.GONE, activity.findViewById(R.id.failedToGetDataLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.evNotificationsProgress).getVisibility());
    }
}
