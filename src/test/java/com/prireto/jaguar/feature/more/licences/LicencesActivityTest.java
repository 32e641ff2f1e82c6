package com.prireto.jaguar.feature.more.licences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/** Job 53: the licences screen shows the bundled licence page, which ships with the app. */
@RunWith(RobolectricTestRunner.class)
public class LicencesActivityTest extends BackendTest {
    @Test
    public void bundledLicencesAreShown() throws Exception {
        LicencesActivity activity = Robolectric.buildActivity(LicencesActivity.class).setup().get();
        SignedInApp.idleUntil(() -> true);
        String url = shadowOf((WebView) activity.binding.brandLogo).getLastLoadedUrl();
        assertEquals("file:///android_asset/licences/oss.html", url);
        assertNotNull(activity.getAssets().open("licences/oss.html"));
    }
}
