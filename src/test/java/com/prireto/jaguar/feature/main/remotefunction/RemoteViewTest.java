package com.prireto.jaguar.feature.main.remotefunction;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import backend.BackendState;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/** Remote tab (jobs 18-24): the Remote item of the home bottom bar shows the Remote tab in place of home. */
@RunWith(RobolectricTestRunner.class)
public class RemoteViewTest extends BackendTest {
    @Test
    public void remoteItemShowsTheRemoteTab() throws Exception {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        SignedInApp.online();
        MainActivity home = SignedInApp.home(MainActivity.class);
        View remote = home.findViewById(R.id.main_remoteFunction);
        assertNotEquals(View.VISIBLE, remote.getVisibility());
        home.findViewById(R.id.bottomBar_bottomBarItem_remote).performClick();
        assertTrue("remote tab shown", SignedInApp.idleUntil(() -> remote.getVisibility() == View.VISIBLE));
        assertNotEquals(View.VISIBLE, home.findViewById(R.id.main_swipe_container).getVisibility());
    }
}
