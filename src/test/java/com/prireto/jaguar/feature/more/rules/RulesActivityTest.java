package com.prireto.jaguar.feature.more.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import com.prireto.jaguar.widget.JLRToolbar;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
}
