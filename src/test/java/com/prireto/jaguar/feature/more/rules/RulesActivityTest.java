package com.prireto.jaguar.feature.more.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import com.prireto.jaguar.widget.JLRToolbar;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/** Job 52: the More tab's privacy and terms rows show the portal's pages under their titles. */
@RunWith(RobolectricTestRunner.class)
public class RulesActivityTest extends BackendTest {
    @Test
    public void privacyRowShowsThePrivacyPage() {
        SignedInApp.online();
        RulesActivity activity = AccountScreen.moreRow(backend, R.id.more_privacyView, RulesActivity.class);
        String url = activity.getIntent().getStringExtra("accept_url");
        assertTrue(url, url.contains("privacy"));
        WebView webView = (WebView) activity.activityAcceptRulesBinding.webView;
        assertTrue(SignedInApp.idleUntil(() -> url.equals(shadowOf(webView).getLastLoadedUrl())));
        assertEquals(activity.getString(R.string.more_privacy_policy_title),
                ((JLRToolbar) activity.toolbarViewBinding.toolbar).titleView.getText().toString());
    }

    @Test
    public void termsRowShowsTheTermsPageUnderItsTitle() {
        SignedInApp.online();
        RulesActivity activity = AccountScreen.moreRow(backend, R.id.more_termsAndConditionsView, RulesActivity.class);
        assertTrue(activity.getIntent().getStringExtra("accept_url").contains("portal/terms"));
        assertEquals(activity.getString(R.string.more_terms_and_conditions_title),
                ((JLRToolbar) activity.toolbarViewBinding.toolbar).titleView.getText().toString());
    }

    /** Job 52's error path: opened offline, the page shows its load error; once online, Reload loads and shows the page. */
    @Test
    public void reloadLoadsThePageOnceOnline() {
        ConnectivityManager cm = SignedInApp.online();
        Intent terms = AccountScreen.moreRow(backend, R.id.more_termsAndConditionsView, RulesActivity.class).getIntent();
        String url = terms.getStringExtra("accept_url");
        CookieManager.getInstance().removeAllCookies(null); // as that page's close does; the reopened one sets the locale cookie again
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        RulesActivity activity = Robolectric.buildActivity(RulesActivity.class, terms).setup().get();
        WebView webView = (WebView) activity.activityAcceptRulesBinding.webView;
        View reload = (View) activity.viewWebviewLoadErrorBinding.reloadButton;
        assertTrue("locale answered", SignedInApp.idleUntil(() -> CookieManager.getInstance().getCookie(url) != null));
        assertTrue("the load error with Reload", SignedInApp.tappable(reload));
        SignedInApp.online();
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks(); // the page now loads
        reload.performClick();
        View progress = activity.activityAcceptRulesBinding.rulesProgress.getRoot();
        assertTrue("page finished loading", SignedInApp.idleUntil(() -> progress.getVisibility() == View.GONE));
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.isShown());
        assertFalse(activity.viewWebviewLoadErrorBinding.root.isShown());
    }
}
