package com.prireto.jaguar.feature.main.remotefunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import app.remote.vehicle.RemoteScreenRepository;
import backend.BackendState;
import alarm4.AlarmSoundingDialog;
import app.biometrics3.PinDialogFragment;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateViewTest;
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashButton;
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashButtonPresenter;
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButton;
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButtonPresenter;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import com.prireto.jaguar.feature.pin.PinView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.Finger;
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
     * on the lock button unlocks the car at the backend with that PIN; once the success animation
     * has played, a swipe back locks it again, and home's security card follows both. The user's
     * PIN is not the fixed one the sign-in's health check sends, which uses up no attempt.
     */
    @Test
    public void unlocksAndLocksTheCarWithThePin() throws Exception {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        backend.state.pin = "2580";
        MainActivity home = SignedInApp.home(MainActivity.class);
        AccountScreen.acceptPrivacyPolicy();
        SignedInApp.online();
        assertTrue("health check", SignedInApp.idleUntil(() -> backend.requests.contains("POST vehicles/" + BackendState.PETROL_VIN + "/healthstatus")));
        home.findViewById(R.id.bottomBar_bottomBarItem_remote).performClick();
        View remote = home.findViewById(R.id.main_remoteFunction);

        View warnings = remote.findViewById(R.id.remote_warningsView);
        assertTrue("warnings before the commands", SignedInApp.idleUntil(warnings::isShown));
        // one row a command of the car, the lock's among them
        String lockWarning = home.getString(R.string.remote_warning_rdl_title) + ": " + home.getString(R.string.remote_warning_rdl_body);
        androidx.recyclerview.widget.RecyclerView list = warnings.findViewById(R.id.remoteWarning_recyclerView);
        assertTrue("warning rows", SignedInApp.idleUntil(() -> SignedInApp.rows(list).contains(lockWarning)));
        TextView accept = warnings.findViewById(R.id.remoteWarning_button_accept);
        assertEquals(home.getString(R.string.accept_button_with_arabic), accept.getText().toString());
        accept.performClick();

        View pin = remote.findViewById(R.id.remote_pinView);
        assertTrue("PIN pad", SignedInApp.idleUntil(pin::isShown));
        type(pin, "9999");
        TextView error = pin.findViewById(R.id.pin_textView_errorMessage);
        // the backend tells how many attempts are left
        String refused = home.getResources().getQuantityString(R.plurals.pin_entry_incorrect_pin_attempt, 4, 4);
        // keys are taken again once the fail animation has played
        assertTrue("wrong PIN refused", SignedInApp.idleUntil(() -> refused.contentEquals(error.getText()) && !((PinView) pin).inProgress));
        type(pin, "2580");
        assertTrue("commands after the PIN", SignedInApp.idleUntil(remote.findViewById(R.id.remote_viewPager)::isShown));
        // Each command's tab is labelled with its function's title.
        com.google.android.material.tabs.TabLayout tabs = remote.findViewById(R.id.remote_tabLayout);
        assertTrue("tabs", SignedInApp.idleUntil(() -> tabs.getTabCount() > 1));
        assertEquals(home.getString(R.string.remote_lock_title), String.valueOf(tabs.getTabAt(1).getText()));

        assertFalse("no empty proactive message", remote.findViewById(R.id.remote_lockUnlock_proactiveCommunicationView).isShown());
        awaitSocket(home);
        BackendState.Vehicle car = backend.state.vehicles.get(BackendState.PETROL_VIN);
        assertEquals("TRUE", car.status.get("DOOR_IS_ALL_DOORS_LOCKED"));
        // Locked, the knob sits in the upper box; a swipe down to the lower one unlocks.
        swipe(remote.findViewById(R.id.remoteLock_button_lockUnlock), 90, 260);
        assertTrue("unlocked at the backend", SignedInApp.idleUntil(() -> "FALSE".equals(car.status.get("DOOR_IS_ALL_DOORS_LOCKED"))));
        TextView security = home.findViewById(R.id.main_securityStatus).findViewById(R.id.mainStatus_textView_description);
        assertTrue("home unlocked", ClimateViewTest.until(() -> "Unlocked".contentEquals(security.getText())));

        // Once the success animation has played, the knob rests in the lower box: a swipe up locks again.
        LockUnlockButton lock = remote.findViewById(R.id.remoteLock_button_lockUnlock);
        assertTrue("unlocked idle", ClimateViewTest.until(() -> lock.presenter.viewStateSubject.Z() == LockUnlockButtonPresenter.ViewState.UNLOCKED_IDLE));
        swipe(lock, 260, 90);
        assertTrue("locked again at the backend", ClimateViewTest.until(() -> "TRUE".equals(car.status.get("DOOR_IS_ALL_DOORS_LOCKED"))));
        // locking arms the alarm
        assertTrue("home locked", ClimateViewTest.until(() -> "Alarm set".contentEquals(security.getText())));
        assertTrue("locked idle", ClimateViewTest.until(() -> lock.presenter.viewStateSubject.Z() == LockUnlockButtonPresenter.ViewState.LOCKED_IDLE));

        // Shown again after home, the page shows the car locked, and then follows the car's report.
        home.findViewById(R.id.bottomBar_bottomBarItem_home).performClick();
        assertTrue("home", ClimateViewTest.until(() -> !remote.isShown()));
        home.findViewById(R.id.bottomBar_bottomBarItem_remote).performClick();
        TextView prompt = ((View) lock.getParent()).findViewById(R.id.remoteFunction_textView_prompt);
        assertTrue("locked shown again", ClimateViewTest.until(() -> remote.isShown() && "Locked".contentEquals(prompt.getText())
                && lock.presenter.viewStateSubject.Z() == LockUnlockButtonPresenter.ViewState.LOCKED_IDLE));
        car.status.put("DOOR_IS_ALL_DOORS_LOCKED", "FALSE");
        assertTrue("car report", backend.pushStatus(BackendState.PETROL_VIN) > 0);
        assertTrue("unlocked on the report", ClimateViewTest.until(() -> "Unlocked".contentEquals(prompt.getText())
                && lock.presenter.viewStateSubject.Z() == LockUnlockButtonPresenter.ViewState.UNLOCKED_IDLE));
    }

    /**
     * Job 19: on the beep and flash page, holding the button until its hold animation has played
     * sends the command with the PIN; the backend gets it and the button shows the success.
     */
    @Test
    public void beepsAndFlashes() throws Exception {
        MainActivity home = ClimateViewTest.openCommands(BackendState.PETROL_VIN);
        View remote = home.findViewById(R.id.main_remoteFunction);
        androidx.viewpager2.widget.ViewPager2 pager = remote.findViewById(R.id.remote_viewPager);
        awaitSocket(home);
        pager.setCurrentItem(RemoteFunctionViewType.BEEP_FLASH.ordinal(), false);
        BeepFlashButton button = remote.findViewById(R.id.beepFlash_button);
        assertTrue("beep and flash page", ClimateViewTest.until(button::isShown));
        java.util.List<BeepFlashButtonPresenter.ViewState> states = new java.util.concurrent.CopyOnWriteArrayList<>();
        button.presenter.viewStateSubject.subscribe(states::add);

        long down = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, button.getWidth() / 2f, button.getHeight() / 2f, 0));
        assertTrue("success shown " + states, ClimateViewTest.until(() -> states.contains(BeepFlashButtonPresenter.ViewState.SUCCEEDED)));
        assertTrue(backend.requests.contains("POST vehicles/" + BackendState.PETROL_VIN + "/honkBlink"));
    }

    /**
     * Jobs 18-24: the Remote tab shown again after home keeps its climate page (not swapped out)
     * with no error, and home closes without one.
     */
    @Test
    public void remoteTabShownAgainAfterHome() throws Exception {
        MainActivity home = ClimateViewTest.openCommands(BackendState.PETROL_VIN);
        View remote = home.findViewById(R.id.main_remoteFunction);
        android.view.ViewGroup content = remote.findViewById(R.id.remoteClimateRoot_contentView);
        assertTrue("climate page", ClimateViewTest.until(() -> content.getChildCount() == 1));
        View climate = content.getChildAt(0);
        home.findViewById(R.id.bottomBar_bottomBarItem_home).performClick();
        assertTrue("home", ClimateViewTest.until(() -> !remote.isShown()));
        home.findViewById(R.id.bottomBar_bottomBarItem_remote).performClick();
        assertTrue("remote again", ClimateViewTest.until(remote::isShown));
        ClimateViewTest.until(() -> false);
        assertTrue("same climate page shown", climate.getParent() == content && climate.isShown());
        // closing home lets its views go, as a device does
        home.getWindowManager().removeViewImmediate(home.getWindow().getDecorView());
    }

    /**
     * Jobs 18, 19, 24 after leaving the app: coming back forgets the PIN, so Home then Remote shows
     * the warnings again; a tap on Accept dismisses them, and lock and beep and flash reach the
     * backend with the user's PIN.
     */
    @Test
    public void warningsAcceptedAgainAfterLeavingTheApp() throws Exception {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        backend.state.pin = "2580";
        BackendState.Vehicle car = backend.state.vehicles.get(BackendState.PETROL_VIN);
        car.status.put("DOOR_IS_ALL_DOORS_LOCKED", "FALSE");
        org.robolectric.android.controller.ActivityController<MainActivity> screen =
                org.robolectric.Robolectric.buildActivity(MainActivity.class, SignedInApp.launch()).setup();
        MainActivity home = screen.get();
        AccountScreen.acceptPrivacyPolicy();
        SignedInApp.online();
        View remote = home.findViewById(R.id.main_remoteFunction);
        View warnings = remote.findViewById(R.id.remote_warningsView);
        View pin = remote.findViewById(R.id.remote_pinView);
        home.findViewById(R.id.bottomBar_bottomBarItem_remote).performClick();
        View accept = warnings.findViewById(R.id.remoteWarning_button_accept);
        assertTrue("warnings", SignedInApp.idleUntil(() -> SignedInApp.tappable(accept)));
        Finger.tap(accept);
        assertTrue("PIN pad", SignedInApp.idleUntil(pin::isShown));
        type(pin, "2580");
        assertTrue("commands", SignedInApp.idleUntil(remote.findViewById(R.id.remote_viewPager)::isShown));

        screen.pause().stop();
        app.ui.LifecycleTracker app = JLRApplication.fromContext(home).appComponent.lifecycleTracker();
        assertTrue("app left", SignedInApp.idleUntil(() -> !app.visibleState.c0()));
        screen.restart().resume();
        Finger.tap(home.findViewById(R.id.bottomBar_bottomBarItem_home));
        Finger.tap(home.findViewById(R.id.bottomBar_bottomBarItem_remote));
        assertTrue("warnings again", SignedInApp.idleUntil(() -> SignedInApp.tappable(accept)));
        Finger.tap(accept);
        assertTrue("warnings dismissed", SignedInApp.idleUntil(() -> !warnings.isShown()));
        assertTrue("PIN pad again", SignedInApp.idleUntil(pin::isShown));
        type(pin, "2580");
        androidx.viewpager2.widget.ViewPager2 pager = remote.findViewById(R.id.remote_viewPager);
        assertTrue("commands again", SignedInApp.idleUntil(pager::isShown));
        awaitSocket(home);
        LockUnlockButton lock = remote.findViewById(R.id.remoteLock_button_lockUnlock);
        assertTrue("unlocked idle", ClimateViewTest.until(() -> lock.presenter.viewStateSubject.Z() == LockUnlockButtonPresenter.ViewState.UNLOCKED_IDLE));
        swipe(lock, 260, 90);
        assertTrue("locked at the backend", ClimateViewTest.until(() -> "TRUE".equals(car.status.get("DOOR_IS_ALL_DOORS_LOCKED"))));
        pager.setCurrentItem(RemoteFunctionViewType.BEEP_FLASH.ordinal(), false);
        BeepFlashButton beep = remote.findViewById(R.id.beepFlash_button);
        assertTrue("beep and flash page", ClimateViewTest.until(beep::isShown));
        ClimateViewTest.hold(beep);
        assertTrue("beep and flash at the backend", ClimateViewTest.until(() -> backend.requests.contains("POST vehicles/" + BackendState.PETROL_VIN + "/honkBlink")));
    }

    /**
     * Job 25: the car reports its alarm sounding over the websocket; home opens the alarm sheet,
     * whose reset asks for the PIN and turns the alarm off at the backend.
     */
    @Test
    public void alarmSoundingIsTurnedOffWithThePin() throws Exception {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        MainActivity home = SignedInApp.home(MainActivity.class);
        AccountScreen.acceptPrivacyPolicy();
        SignedInApp.online();
        awaitSocket(home);
        BackendState.Vehicle car = backend.state.vehicles.get(BackendState.PETROL_VIN);
        car.status.put("THEFT_ALARM_STATUS", "ALARM_TRIGGER");
        assertTrue("no STOMP subscription", SignedInApp.idleUntil(() -> backend.pushStatus(BackendState.PETROL_VIN) > 0));
        androidx.fragment.app.FragmentManager fragments = home.getSupportFragmentManager();
        assertTrue("alarm sheet", ClimateViewTest.until(() -> fragments.findFragmentByTag(AlarmSoundingDialog.TAG) != null));
        AlarmSoundingDialog sheet = (AlarmSoundingDialog) fragments.findFragmentByTag(AlarmSoundingDialog.TAG);
        TextView title = sheet.getView().findViewById(R.id.alarm_sounding_title);
        assertEquals(home.getString(R.string.alarm_sounding_title), title.getText().toString());
        View reset = sheet.getView().findViewById(R.id.alarm_sounding_reset_button);
        assertTrue("reset button", ClimateViewTest.until(reset::isShown));
        reset.performClick();
        assertTrue("PIN dialog", ClimateViewTest.until(() -> fragments.findFragmentByTag(PinDialogFragment.TAG) != null));
        View pin = fragments.findFragmentByTag(PinDialogFragment.TAG).getView().findViewById(R.id.pin_dialog_pinView);
        type(pin, "1234");
        assertTrue("alarm off at the backend", ClimateViewTest.until(() -> "ALARM_OFF".equals(car.status.get("THEFT_ALARM_STATUS"))));
        assertTrue(backend.requests.contains("POST vehicles/" + BackendState.PETROL_VIN + "/alarmOff"));
    }

    /** Commands wait for the vehicle socket, which the app opens once online. */
    private static void awaitSocket(MainActivity home) {
        RemoteScreenRepository socket = JLRApplication.fromContext(home).appComponent.remoteScreenRepository();
        for (int i = 0; i < 3 && !Boolean.TRUE.equals(socket.isConnected()); i++) {
            SignedInApp.idleUntil(() -> Boolean.TRUE.equals(socket.isConnected()));
        }
    }

    private static void type(View pin, String digits) {
        for (char digit : digits.toCharArray()) {
            View key = pin.findViewById(DIGITS[digit - '0']);
            // the pad can be reached: the key is on screen, not behind the fingerprint offer
            assertTrue("key " + digit + " on screen", key.isShown());
            key.performClick();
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
