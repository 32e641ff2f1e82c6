package com.prireto.jaguar.feature.more.fingerprint;

import static org.junit.Assert.assertTrue;

import android.view.View;
import com.prireto.jaguar.feature.more.appsetting.AppSettingActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/** Job 43: on a phone without a fingerprint sensor the app settings offer no fingerprint unlock. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintViewTest extends BackendTest {
    @Test
    public void withoutSensorTheFingerprintSwitchIsHidden() {
        AppSettingActivity settings = AccountScreen.moreRow(backend, R.id.more_appSettingView, AppSettingActivity.class);
        FingerprintView fingerprint = settings.findViewById(R.id.app_setting_fingerprintView);
        assertTrue("fingerprint offered", SignedInApp.idleUntil(() -> fingerprint.getVisibility() == View.GONE));
    }
}
