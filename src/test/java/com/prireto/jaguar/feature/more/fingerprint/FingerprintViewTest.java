package com.prireto.jaguar.feature.more.fingerprint;

import static org.junit.Assert.assertTrue;

import android.view.View;
import backend.BackendState;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.more.appsetting.AppSettingActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/** Job 43: on a phone without a fingerprint sensor the app settings offer no fingerprint unlock. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintViewTest extends BackendTest {
    @Test
    public void withoutSensorTheFingerprintSwitchIsHidden() {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        // Built directly, as AppSettingActivityTest does: the More tab's app-settings row maps to
        // no menu item yet (see report).
        SignedInApp.home(MainActivity.class);
        AppSettingActivity settings = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        FingerprintView fingerprint = settings.findViewById(R.id.app_setting_fingerprintView);
        assertTrue("fingerprint offered", SignedInApp.idleUntil(() -> fingerprint.getVisibility() == View.GONE));
    }
}
