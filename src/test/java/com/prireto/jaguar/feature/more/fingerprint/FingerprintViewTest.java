package com.prireto.jaguar.feature.more.fingerprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import com.prireto.jaguar.feature.more.appsetting.AppSettingActivity;
import com.prireto.jaguar.feature.pin.PinView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        AppSettingActivity settings = AccountScreen.moreRow(backend, R.id.more_appSettingView, AppSettingActivity.class);
        AccountScreen.acceptPrivacyPolicy();
        SignedInApp.online();
        FingerprintView fingerprint = settings.findViewById(R.id.app_setting_fingerprintView);
        assertTrue("fingerprint not offered", SignedInApp.idleUntil(fingerprint::isShown));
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
