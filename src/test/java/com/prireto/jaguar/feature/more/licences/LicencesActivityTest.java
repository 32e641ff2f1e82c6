package com.prireto.jaguar.feature.more.licences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/** Job 53: the More tab's licences row shows the bundled licence page, which ships with the app. */
@RunWith(RobolectricTestRunner.class)
public class LicencesActivityTest extends BackendTest {
    @Test
    public void licencesRowShowsBundledLicences() throws Exception {
        LicencesActivity activity = AccountScreen.moreRow(backend, R.id.more_openLicencesView, LicencesActivity.class);
        SignedInApp.idleUntil(() -> true);
        String url = shadowOf((WebView) activity.binding.brandLogo).getLastLoadedUrl();
        assertEquals("file:///android_asset/licences/oss.html", url);
        assertNotNull(activity.getAssets().open("licences/oss.html"));
    }
}
