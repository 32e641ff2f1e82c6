package com.prireto.jaguar.feature.createaccount.acceptrules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import app.ui.binding.RESClimateBinding;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/** Job 3: the policy page loads from the portal; read to the end, it can be accepted and returns OK. */
@RunWith(RobolectricTestRunner.class)
public class AcceptRulesActivityTest extends BackendTest {
    private static final String URL = "http://127.0.0.1:8089/about/privacy-policy";
    @Test
    public void policyReadToTheEndIsAccepted() {
        SignedInApp.online();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcceptRulesActivity.class)
                .putExtra("accept_url", URL).putExtra("locale", "en_GB");
        AcceptRulesActivity activity = Robolectric.buildActivity(AcceptRulesActivity.class, intent).setup().get();
        WebView webView = (WebView) activity.getBinding().webView;
        ShadowWebView shadow = shadowOf(webView);
        assertTrue(SignedInApp.idleUntil(() -> shadow.getLastLoadDataWithBaseURL() != null));
        assertEquals(URL, shadow.getLastLoadDataWithBaseURL().baseUrl);
        assertTrue(shadow.getLastLoadDataWithBaseURL().data.contains(backend.state.privacyPolicyVersion));
        Button accept = (Button) activity.getBinding().acceptButton;
        assertFalse(accept.isEnabled());
        shadow.getWebViewClient().onPageFinished(webView, URL);
        webView.scrollTo(0, 10);
        SignedInApp.idleUntil(accept::isEnabled);
        assertTrue(accept.isEnabled());
        accept.performClick();
        assertTrue(SignedInApp.idleUntil(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void offlineShowsTheLoadErrorInsteadOfThePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcceptRulesActivity.class)
                .putExtra("accept_url", URL).putExtra("locale", "en_GB");
        AcceptRulesActivity activity = Robolectric.buildActivity(AcceptRulesActivity.class, intent).setup().get();
        SignedInApp.idleUntil(() -> true);
        assertEquals(View.VISIBLE, ((RESClimateBinding) activity.getBinding().loadErrorView).root.getVisibility());
        assertEquals(View.GONE, ((WebView) activity.getBinding().webView).getVisibility());
        assertEquals(View.GONE, ((Button) activity.getBinding().acceptButton).getVisibility());
    }
}
