package com.prireto.jaguar.feature.more.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.prireto.jaguar.widget.JLRToolbar;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/** Job 52: the legal document screen loads the page it is given under the given title. */
@RunWith(RobolectricTestRunner.class)
public class RulesActivityTest extends BackendTest {
    @Test
    public void privacyPageIsLoaded() {
        SignedInApp.online();
        String url = RuntimeEnvironment.getApplication().getString(R.string.privacy_url);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RulesActivity.class)
                .putExtra("accept_url", url).putExtra("title", "Privacy");
        RulesActivity activity = Robolectric.buildActivity(RulesActivity.class, intent).setup().get();
        WebView webView = (WebView) activity.activityAcceptRulesBinding.webView;
        assertTrue(SignedInApp.idleUntil(() -> url.equals(shadowOf(webView).getLastLoadedUrl())));
        assertEquals("Privacy", ((JLRToolbar) activity.toolbarViewBinding.toolbar).titleView.getText().toString());
    }
}
