package com.prireto.jaguar.feature.main.remotefunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import app.remote.vehicle.RemoteScreenRepository;
import backend.BackendState;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/** Remote tab (jobs 18-24): the Remote item of the home bottom bar shows the Remote tab in place of home. */
@RunWith(RobolectricTestRunner.class)
public class RemoteViewTest extends BackendTest {
    private static final int[] DIGITS = {R.id.pin_button_0, R.id.pin_button_1, R.id.pin_button_2, R.id.pin_button_3,
            R.id.pin_button_4, R.id.pin_button_5, R.id.pin_button_6, R.id.pin_button_7, R.id.pin_button_8, R.id.pin_button_9};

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

    /**
     * Job 18 (with the warnings of job 24 and the PIN pad): the warnings come first and are
     * accepted, a wrong PIN is refused with its error, the right one opens the commands, and a swipe
     * on the lock button unlocks the car at the backend with that PIN.
     */
    @Test
    public void unlocksTheCarWithThePin() throws Exception {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        MainActivity home = SignedInApp.home(MainActivity.class);
        AccountScreen.acceptPrivacyPolicy();
        SignedInApp.online();
        home.findViewById(R.id.bottomBar_bottomBarItem_remote).performClick();
        View remote = home.findViewById(R.id.main_remoteFunction);

        View warnings = remote.findViewById(R.id.remote_warningsView);
        assertTrue("warnings before the commands", SignedInApp.idleUntil(warnings::isShown));
        TextView accept = warnings.findViewById(R.id.remoteWarning_button_accept);
        assertEquals(home.getString(R.string.accept_button_with_arabic), accept.getText().toString());
        accept.performClick();

        View pin = remote.findViewById(R.id.remote_pinView);
        assertTrue("PIN pad", SignedInApp.idleUntil(pin::isShown));
        type(pin, "9999");
        TextView error = pin.findViewById(R.id.pin_textView_errorMessage);
        assertTrue("wrong PIN refused", SignedInApp.idleUntil(() -> error.getText().toString().startsWith("Incorrect PIN")));
        type(pin, "1234");
        assertTrue("commands after the PIN", SignedInApp.idleUntil(remote.findViewById(R.id.remote_viewPager)::isShown));
        // Each command's tab is labelled with its function's title.
        com.google.android.material.tabs.TabLayout tabs = remote.findViewById(R.id.remote_tabLayout);
        assertTrue("tabs", SignedInApp.idleUntil(() -> tabs.getTabCount() > 1));
        assertEquals(home.getString(R.string.remote_lock_title), String.valueOf(tabs.getTabAt(1).getText()));

        // Commands wait for the vehicle socket, which the app opens once online.
        RemoteScreenRepository socket = JLRApplication.fromContext(home).appComponent.remoteScreenRepository();
        for (int i = 0; i < 3 && !Boolean.TRUE.equals(socket.isConnected()); i++) {
            SignedInApp.idleUntil(() -> Boolean.TRUE.equals(socket.isConnected()));
        }
        BackendState.Vehicle car = backend.state.vehicles.get(BackendState.PETROL_VIN);
        assertEquals("TRUE", car.status.get("DOOR_IS_ALL_DOORS_LOCKED"));
        // Locked, the knob sits in the upper box; a swipe down to the lower one unlocks.
        swipe(remote.findViewById(R.id.remoteLock_button_lockUnlock), 90, 260);
        assertTrue("unlocked at the backend", SignedInApp.idleUntil(() -> "FALSE".equals(car.status.get("DOOR_IS_ALL_DOORS_LOCKED"))));
    }

    private static void type(View pin, String digits) {
        for (char digit : digits.toCharArray()) {
            pin.findViewById(DIGITS[digit - '0']).performClick();
            SignedInApp.idleUntil(() -> true);
        }
    }

    private static void swipe(View button, float fromY, float toY) {
        long down = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 155, fromY, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_MOVE, 155, toY, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, 155, toY, 0));
    }
}
