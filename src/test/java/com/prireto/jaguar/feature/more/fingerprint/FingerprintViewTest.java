package com.prireto.jaguar.feature.more.fingerprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import app.biometrics3.PinRepository;
import app.remote.vehicle.RemoteScreenRepository;
import backend.BackendState;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.more.appsetting.AppSettingActivity;
import com.prireto.jaguar.feature.pin.PinView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/** Job 43: fingerprint unlock in the app settings (More tab), switched on with the user's PIN. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintViewTest extends BackendTest {
    @Test
    public void withoutSensorTheFingerprintSwitchIsHidden() {
        AppSettingActivity settings = AccountScreen.moreRow(backend, R.id.more_appSettingView, AppSettingActivity.class);
        FingerprintView fingerprint = settings.findViewById(R.id.app_setting_fingerprintView);
        assertTrue("fingerprint offered", SignedInApp.idleUntil(() -> fingerprint.getVisibility() == View.GONE));
    }

    /**
     * With a sensor and one enrolled finger, switching fingerprint unlock on asks for the PIN: a
     * wrong one is refused with its error, the user's PIN closes the dialog and switches it on.
     */
    @Test
    public void switchingOnAsksForThePinAndTakesTheRightOne() {
        fingerprintSensor();
        AppSettingActivity settings = AccountScreen.moreRow(backend, R.id.more_appSettingView, AppSettingActivity.class);
        AccountScreen.acceptPrivacyPolicy();
        SignedInApp.online();
        FingerprintView fingerprint = settings.findViewById(R.id.app_setting_fingerprintView);
        assertTrue("fingerprint not offered", SignedInApp.idleUntil(fingerprint::isShown));
        assertTrue("fingerprint row untitled", ((TextView) fingerprint.findViewById(R.id.switchView_textView_title)).length() > 0
                && ((TextView) fingerprint.findViewById(R.id.switchView_textView_subtitle)).length() > 0);
        CompoundButton toggle = fingerprint.findViewById(R.id.switchView_switch);
        toggle.performClick();
        assertTrue("PIN not asked", SignedInApp.idleUntil(
                () -> fingerprint.dialog != null && fingerprint.dialog.getView() != null));
        PinView pin = fingerprint.dialog.getView().findViewById(R.id.pin_dialog_pinView);

        AtomicReference<Object> state = new AtomicReference<>();
        fingerprint.presenter.authRepo.observeBiometricsState().subscribe(state::set);
        enter(pin, "0000");
        TextView error = pin.findViewById(R.id.pin_textView_errorMessage);
        assertTrue("wrong PIN's error not shown", SignedInApp.idleUntil(() -> error.getText().length() > 0));
        assertEquals(settings.getResources().getQuantityString(R.plurals.pin_entry_incorrect_pin_attempt, pin.attemptCount, pin.attemptCount),
                String.valueOf(error.getText()));

        enter(pin, backend.state.pin);
        assertTrue("PIN not accepted", SignedInApp.idleUntil(() -> Boolean.TRUE.equals(state.get()) && fingerprint.dialog == null));
    }

    /**
     * With fingerprint unlock switched on in the app settings, the user leaves the app (which
     * forgets the PIN); back on the Remote tab the fingerprint sheet stands in for the PIN pad, and
     * a recognised finger opens the commands, whose lock swipe reaches the backend.
     */
    @Test
    public void theFingerprintUnlocksTheRemoteCommands() {
        ShadowFingerprintManager sensor = fingerprintSensor();
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        ActivityController<MainActivity> homeScreen = Robolectric.buildActivity(MainActivity.class, SignedInApp.launch()).setup();
        MainActivity home = homeScreen.get();
        AccountScreen.acceptPrivacyPolicy();
        SignedInApp.online();
        home.findViewById(R.id.bottomBar_bottomBarItem_more).performClick();
        SignedInApp.idleUntil(() -> home.findViewById(R.id.main_moreView).isShown());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        home.findViewById(R.id.more_appSettingView).performClick();
        ActivityController<AppSettingActivity> settingsScreen = Robolectric.buildActivity(AppSettingActivity.class,
                AccountScreen.started(AppSettingActivity.class)).setup();
        FingerprintView fingerprint = settingsScreen.get().findViewById(R.id.app_setting_fingerprintView);
        assertTrue("fingerprint not offered", SignedInApp.idleUntil(fingerprint::isShown));
        fingerprint.findViewById(R.id.switchView_switch).performClick();
        assertTrue("PIN not asked", SignedInApp.idleUntil(
                () -> fingerprint.dialog != null && fingerprint.dialog.getView() != null));
        enter(fingerprint.dialog.getView().findViewById(R.id.pin_dialog_pinView), backend.state.pin);
        AtomicReference<Object> state = new AtomicReference<>();
        fingerprint.presenter.authRepo.observeBiometricsState().subscribe(state::set);
        assertTrue("fingerprint not switched on", SignedInApp.idleUntil(() -> Boolean.TRUE.equals(state.get()) && fingerprint.dialog == null));

        // Leaving the app: a second later it forgets the PIN.
        settingsScreen.pause().stop().destroy();
        homeScreen.pause().stop();
        PinRepository pins = JLRApplication.fromContext(home).appComponent.pinRepository();
        assertTrue("PIN kept", SignedInApp.idleUntil(() -> !pins.hasPin()));
        homeScreen.start().resume();

        home.findViewById(R.id.bottomBar_bottomBarItem_remote).performClick();
        View remote = home.findViewById(R.id.main_remoteFunction);
        View warnings = remote.findViewById(R.id.remote_warningsView);
        assertTrue("warnings", SignedInApp.idleUntil(warnings::isShown));
        warnings.findViewById(R.id.remoteWarning_button_accept).performClick();
        PinView pin = remote.findViewById(R.id.remote_pinView);
        assertTrue("fingerprint sheet", SignedInApp.idleUntil(() -> pin.bottomSheet != null && pin.bottomSheet.isAdded()));
        assertFalse("commands before the fingerprint", remote.findViewById(R.id.remote_viewPager).isShown());
        SignedInApp.idleUntil(() -> pin.bottomSheet.getView() != null && pin.bottomSheet.getView().isShown());
        assertTrue("sheet untitled", ((TextView) pin.bottomSheet.getView().findViewById(R.id.fingerprintDialog_title)).length() > 0
                && ((TextView) pin.bottomSheet.getView().findViewById(R.id.fingerprintDialog_cancel)).length() > 0);
        sensor.authenticationSucceeds();
        assertTrue("commands after the fingerprint", SignedInApp.idleUntil(remote.findViewById(R.id.remote_viewPager)::isShown));
        BackendState.Vehicle car = backend.state.vehicles.get(BackendState.PETROL_VIN);
        RemoteScreenRepository socket = JLRApplication.fromContext(home).appComponent.remoteScreenRepository();
        SignedInApp.idleUntil(() -> Boolean.TRUE.equals(socket.isConnected()));
        View lock = remote.findViewById(R.id.remoteLock_button_lockUnlock);
        long down = SystemClock.uptimeMillis();
        lock.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 155, 90, 0));
        lock.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_MOVE, 155, 260, 0));
        lock.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, 155, 260, 0));
        assertTrue("unlocked at the backend", SignedInApp.idleUntil(() -> "FALSE".equals(car.status.get("DOOR_IS_ALL_DOORS_LOCKED"))));
    }

    private static ShadowFingerprintManager fingerprintSensor() {
        ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        return sensor;
    }

    private static void enter(PinView pin, String digits) {
        int[] keys = {R.id.pin_button_0, R.id.pin_button_1, R.id.pin_button_2, R.id.pin_button_3, R.id.pin_button_4,
                R.id.pin_button_5, R.id.pin_button_6, R.id.pin_button_7, R.id.pin_button_8, R.id.pin_button_9};
        for (char digit : digits.toCharArray()) {
            SignedInApp.idleUntil(() -> !pin.inProgress);
            View key = pin.findViewById(keys[digit - '0']);
            assertTrue("key " + digit + " on screen", key.isShown());
            key.performClick();
        }
    }
}
