package com.prireto.jaguar.feature.ev.notification.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.View;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import android.content.Intent;
import backend.BackendState;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import com.prireto.jaguar.feature.ev.notification.domain.SyteNoType;
import com.prireto.jaguar.feature.main.more.solletor.SolleTorActivity;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.Finger;
import testsupport.SignedInApp;

/** EV charging notification settings (job 38): the screen loads the vehicle's settings and shows them. */
@RunWith(RobolectricTestRunner.class)
public class EvNotificationsSettingsActivityTest extends BackendTest {
    @Test
    public void settingsLoadAndShow() throws Exception {
        EvNotificationsSettingsActivity activity = openSettings();
        ViewGroup list = activity.findViewById(R.id.evNotificationsList);
        View noConnection = activity.findViewById(R.id.noConnectionLayout);
        CompoundButton toggle = list.getChildAt(0).findViewById(R.id.syteNoSwitch);
        boolean[] offline = {false};
        boolean shown = SignedInApp.idleUntil(() -> {
            offline[0] |= noConnection.getVisibility() == View.VISIBLE;
            return toggle.isShown() && toggle.isChecked();
        });
        assertTrue("settings shown; progress " + activity.findViewById(R.id.evNotificationsProgress).getVisibility() + ", failed " + activity.findViewById(R.id.failedToGetDataLayout).getVisibility(), shown);
        assertFalse("the no-connection panel shown while online", offline[0]);
        assertEquals(View.GONE, activity.findViewById(R.id.failedToGetDataLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.evNotificationsProgress).getVisibility());
    }

    /** A failed load (the backend answers 404 for a car it no longer has) shows the failure panel alone. */
    @Test
    public void failedLoadShowsTheFailurePanel() throws Exception {
        Map<String, BackendState.Vehicle> cars = new LinkedHashMap<>(backend.state.vehicles);
        try {
            EvNotificationsSettingsActivity activity = openSettings(BackendState.PETROL_VIN);
            View failed = activity.findViewById(R.id.failedToGetDataLayout);
            assertTrue("failure panel", SignedInApp.idleUntil(failed::isShown));
            assertEquals(View.GONE, activity.findViewById(R.id.evNotificationsList).getVisibility());
        } finally {
            backend.state.vehicles.clear();
            backend.state.vehicles.putAll(cars);
        }
    }

    /** Signed in and online, the settings screen opened for the active (petrol) car; the backend first drops the cars named. */
    private EvNotificationsSettingsActivity openSettings(String... dropped) throws Exception {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        // The phone is online (a network with internet access).
        ConnectivityManager connectivity = SignedInApp.online();
        // Signed in, and the launcher screen has loaded the core data and routed home.
        Intent home = SignedInApp.launch();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        for (String vin : dropped) {
            backend.state.vehicles.remove(vin);
        }
        return Robolectric.buildActivity(EvNotificationsSettingsActivity.class).setup().visible().get();
    }

    /**
     * Job 38 from the app's start: the electric car's vehicle settings hub opens the EV
     * notification settings (all on when none are stored); two switched off are stored at the backend.
     */
    @Test
    public void hubRowOpensTheSettingsAndSwitchesReachTheBackend() throws Exception {
        BackendState.Vehicle petrol = backend.state.vehicles.remove(BackendState.PETROL_VIN);
        backend.state.vehicles.put(BackendState.PETROL_VIN, petrol); // the electric car first, so active
        backend.state.setSubscriptionsActive(BackendState.ELECTRIC_VIN, true);
        try {
            MainActivity home = SignedInApp.home(MainActivity.class);
            AccountScreen.acceptPrivacyPolicy();
            SignedInApp.online();
            SolleTorActivity hub = AccountScreen.vehicleSettings(home);
            View row = hub.binding.chargingSettingsView.getRoot();
            assertTrue("EV notifications row", SignedInApp.idleUntil(row::isShown));
            assertEquals(hub.getString(R.string.ev_notifications_title), String.valueOf(((TextView) row.findViewById(R.id.charging_text)).getText()));
            Finger.tap(row);
            Intent next = SignedInApp.nextStartedActivity();
            assertEquals(EvNotificationsSettingsActivity.class.getName(), next.getComponent().getClassName());
            EvNotificationsSettingsActivity activity = Robolectric.buildActivity(EvNotificationsSettingsActivity.class, next).setup().visible().get();
            ViewGroup list = activity.findViewById(R.id.evNotificationsList);
            BackendState.Vehicle car = backend.state.vehicles.get(BackendState.ELECTRIC_VIN);
            for (int i : new int[] {0, 2}) {
                CompoundButton toggle = list.getChildAt(i).findViewById(R.id.syteNoSwitch);
                assertTrue("switch " + i + " on", SignedInApp.idleUntil(() -> toggle.isShown() && toggle.isChecked()));
                TextView description = list.getChildAt(i).findViewById(R.id.syteNoDescription);
                assertTrue("description " + i, description.isShown() && description.length() > 0);
                toggle.performClick();
                assertTrue("stored: " + car.evNotificationSettings, SignedInApp.idleUntil(() -> storedOff(car, i)));
            }
            assertTrue("the first kept: " + car.evNotificationSettings, storedOff(car, 0));
        } finally { // the petrol car first again
            BackendState.Vehicle electric = backend.state.vehicles.remove(BackendState.ELECTRIC_VIN);
            backend.state.vehicles.put(BackendState.ELECTRIC_VIN, electric);
        }
    }

    private static boolean storedOff(BackendState.Vehicle car, int type) {
        return car.evNotificationSettings.toString().matches(".*\\{[^}]*\"" + SyteNoType.values()[type].name() + "\"[^}]*\"enabled\":false.*");
    }
}
