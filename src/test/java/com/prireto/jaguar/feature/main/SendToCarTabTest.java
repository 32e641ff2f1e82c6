package com.prireto.jaguar.feature.main;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import backend.BackendState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/** Job 57: the Send-to-car item of the home bottom bar shows the send-to-car panel in place of home. */
@RunWith(RobolectricTestRunner.class)
public class SendToCarTabTest extends BackendTest {
    @Test
    public void sendToCarItemShowsItsPanel() throws Exception {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        MainActivity home = SignedInApp.home(MainActivity.class);
        View panel = home.findViewById(R.id.main_sendToCar);
        View homeContent = home.findViewById(R.id.main_swipe_container);
        assertNotEquals(View.VISIBLE, panel.getVisibility());
        home.findViewById(R.id.bottomBar_bottomBarItem_sendToCar).performClick();
        assertTrue("send-to-car shown", SignedInApp.idleUntil(() -> panel.getVisibility() == View.VISIBLE));
        assertNotEquals(View.VISIBLE, homeContent.getVisibility());
    }
}
