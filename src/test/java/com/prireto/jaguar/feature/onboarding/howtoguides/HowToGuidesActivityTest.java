package com.prireto.jaguar.feature.onboarding.howtoguides;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.toggle.GuardianAlarmRepository;
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingState;
import com.prireto.jaguar.api.toggle.model.FeatureTogglesHolder;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.onboarding.guides.SelleRelActivity;
import com.prireto.jaguar.feature.onboarding.newfeatures.NewFeatureOnboardingActivity;
import com.prireto.jaguar.feature.privacypolicy.PrivacyPolicyMessageActivity;
import com.prireto.jaguar.feature.signin.CoreDataActivity;
import com.prireto.jaguar.widget.JLRToolbar;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import backend.BackendState;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.Finger;
import testsupport.SignedInApp;

/**
 * Job 54: with onboarding switched on as shipped, the More tab's guides link lists the guide of the shipped
 * configuration (assets/remote_config.json), which opens with its page.
 */
@RunWith(RobolectricTestRunner.class)
public class HowToGuidesActivityTest extends BackendTest {
    @Test
    public void aGuideOfTheGuidesListOpensWithItsPage() throws Exception {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        MainActivity home = SignedInApp.home(MainActivity.class);
        home.findViewById(R.id.bottomBar_bottomBarItem_more).performClick();
        SignedInApp.idleUntil(() -> home.findViewById(R.id.main_moreView).isShown());

        AccountScreen.acceptPrivacyPolicy();
        home.findViewById(R.id.more_openGuidesListView).performClick();
        Intent next = AccountScreen.started(HowToGuidesActivity.class);
        HowToGuidesActivity guides = Robolectric.buildActivity(HowToGuidesActivity.class, next).setup().get();
        JLRToolbar toolbar = (JLRToolbar) guides.binding.extra.toolbar;
        assertEquals(guides.getString(R.string.onboarding_feature_guide_title), String.valueOf(toolbar.titleView.getText()));
        RecyclerView list = (RecyclerView) guides.binding.recyclerViewEntries;
        assertTrue("guide not listed", SignedInApp.idleUntil(() -> list.getChildCount() == 1));
        list.getChildAt(0).performClick();

        SelleRelActivity guide = Robolectric.buildActivity(SelleRelActivity.class,
                AccountScreen.started(SelleRelActivity.class)).setup().get();
        RecyclerView guidePages = guide.findViewById(R.id.selleRel_recyclerView);
        assertTrue("guide page not shown", SignedInApp.idleUntil(
                () -> guidePages.getAdapter() != null && guidePages.getAdapter().getItemCount() == 1 && guidePages.getChildCount() == 1));
        JLRToolbar guideToolbar = guide.findViewById(R.id.featureGuides_toolbar).findViewById(R.id.toolbar);
        assertTrue("guide title: " + guideToolbar.titleView.getText(), guideToolbar.isShown() && guideToolbar.titleView.length() > 0);
    }
    /**
     * With onboarding on in the shipped configuration, home opens the onboarding of the
     * configuration's new feature once the privacy policy (which holds it back) is accepted, and
     * only once.
     */
    @Test
    public void homeOpensTheNewFeaturesOnboardingOnce() {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        SignedInApp.home(MainActivity.class);
        Intent onboarding = onboardingOpenedOnPolicyAccepted();
        assertArrayEquals(new String[] {"guardian_mode_new"}, onboarding.getStringArrayExtra("EXTRA_FEATURE_IDS"));
        for (Intent again; (again = SignedInApp.nextStartedActivity()) != null; ) {
            assertNotEquals("onboarding opened twice", onboarding.getComponent(), again.getComponent());
        }
        // Done stores the feature as finished and closes; a home opened again does not show it.
        NewFeatureOnboardingActivity screen = Robolectric.buildActivity(NewFeatureOnboardingActivity.class, onboarding).setup().get();
        SignedInApp.idleUntil(() -> screen.findViewById(R.id.newFeature_button_finish).isShown());
        // the feature's guide link reads as one and opens its guide
        TextView link = screen.findViewById(R.id.newFeature_defaultTemplate_guideLink_textView);
        assertTrue("guide link: " + link.getText(), link.isShown() && link.length() > 0);
        Finger.tap(link);
        Intent guide = AccountScreen.started(SelleRelActivity.class);
        assertEquals("guardian_mode", guide.getStringExtra("EXTRA_GUIDE_ID"));
        // a page before the last shows the close X (the one page here is the last, which hides it)
        screen.hideEmptyState();
        assertTrue("close X not drawn", SignedInApp.idleUntil(() -> SignedInApp.tappable(screen.findViewById(R.id.newFeatures_close))));
        screen.showEmptyState();
        Finger.tap(screen.findViewById(R.id.newFeature_button_finish));
        assertTrue("onboarding not closed", SignedInApp.idleUntil(screen::isFinishing));
        assertEquals(ConfigurableOnboardingState.FINISHED, JLRApplication.fromContext(screen).appComponent
                .onboardingStateRepository().getNewFeaturesMap().get("guardian_mode_new"));
        Robolectric.buildActivity(MainActivity.class).setup();
        for (Intent again; (again = SignedInApp.nextStartedActivity()) != null; ) {
            assertNotEquals("onboarding shown again", onboarding.getComponent(), again.getComponent());
        }
    }

    /**
     * With three new features in the remote config (the first page hides previous and the last
     * shows Done alone, so previous is drawn on a middle page only), the first page shows next,
     * not Done, next and previous turn the page, and the last page shows Done.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text drawn at its real height
    public void newFeaturesArePagedWithNextAndPrevious() throws Exception {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        assertTrue(SignedInApp.signIn(new BackendState().password));
        Application app = RuntimeEnvironment.getApplication();
        GuardianAlarmRepository remoteConfig = (GuardianAlarmRepository) JLRApplication.fromContext(app).appComponent.toggleRepository().service;
        String shipped = new String(app.getAssets().open("remote_config.json").readAllBytes(), StandardCharsets.UTF_8);
        String feature = "{\"id\": \"%s\", \"featureNameRes\": \"guardian_mode_alert_title\", \"enabled\": true, \"type\": \"DEFAULT_NEW_FEATURE\","
                + " \"content\": {\"titleRes\": \"guardian_mode_alert_title\", \"bodyRes\": \"guardian_mode_alert_call_information\", \"imageRes\": \"ic_guardian_mode_remote\"}},";
        remoteConfig.lock.lock(); // the app reads the shipped config once, under this lock; the test's takes its place
        remoteConfig.featureToggles = remoteConfig.api.gson.fromJson(shipped.replace("\"newFeatures\": [", "\"newFeatures\": ["
                + String.format(feature, "guardian_alert_new")
                + String.format(feature, "guardian_alert_clear_new").replace("guardian_mode_alert_call_information", "transport_mode_info")), FeatureTogglesHolder.class);
        remoteConfig.lock.unlock();
        Robolectric.buildActivity(CoreDataActivity.class).setup(); // the launcher screen routes home
        Intent home = SignedInApp.nextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, home).setup();
        Intent onboarding = onboardingOpenedOnPolicyAccepted();
        assertEquals(3, onboarding.getStringArrayExtra("EXTRA_FEATURE_IDS").length);
        NewFeatureOnboardingActivity screen = Robolectric.buildActivity(NewFeatureOnboardingActivity.class, onboarding).setup().get();
        ViewPager2 pages = screen.findViewById(R.id.newFeatures_viewPager);
        View next = screen.findViewById(R.id.newFeature_button_next);
        View done = screen.findViewById(R.id.newFeature_button_finish);
        assertTrue("first page shows next, not Done", SignedInApp.idleUntil(() -> SignedInApp.tappable(next) && !done.isShown()));
        assertPageDrawn(pages, 0);
        Finger.tap(next);
        assertTrue("next turns the page", SignedInApp.idleUntil(() -> pages.getCurrentItem() == 1));
        Finger.tap(screen.findViewById(R.id.newFeature_button_previous));
        assertTrue("previous turns back", SignedInApp.idleUntil(() -> pages.getCurrentItem() == 0));
        for (int page = 1; page <= 2; page++) {
            int shown = page;
            Thread.sleep(200); // a finger's taps on next come further apart than the presenter's 200 ms throttle
            Finger.tap(next);
            assertTrue("next to page " + page, SignedInApp.idleUntil(() -> pages.getCurrentItem() == shown));
            assertPageDrawn(pages, page); // page 1's body is longer than page 0's
        }
        assertTrue("last page shows Done", SignedInApp.idleUntil(() -> SignedInApp.tappable(done) && !next.isShown()));
    }

    /** The page's image, title and body are drawn whole, none cut off by the pager's bounds. */
    private static void assertPageDrawn(ViewPager2 pages, int page) {
        View shown = ((RecyclerView) pages.getChildAt(0)).findViewHolderForAdapterPosition(page).itemView;
        for (int part : new int[] {R.id.newFeature_defaultTemplate_imageView, R.id.newFeature_defaultTemplate_titleTextView,
                R.id.newFeature_defaultTemplate_bodyTextView}) {
            View view = shown.findViewById(part);
            Rect drawn = new Rect();
            assertTrue("page " + page + " cuts " + view.getResources().getResourceEntryName(part), SignedInApp.idleUntil(() -> view.isShown()
                    && view.getHeight() > 0 && view.getGlobalVisibleRect(drawn) && drawn.height() == view.getHeight()));
        }
    }

    /** Accepts the privacy policy that holds home's new-feature onboarding back; the onboarding home then starts. */
    private static Intent onboardingOpenedOnPolicyAccepted() {
        SignedInApp.online();
        ActivityController<PrivacyPolicyMessageActivity> policy = Robolectric.buildActivity(PrivacyPolicyMessageActivity.class,
                AccountScreen.started(PrivacyPolicyMessageActivity.class)).setup();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignedInApp.idleUntil(() -> shadowOf(policy.get()).peekNextStartedActivityForResult() != null);
        shadowOf(policy.get()).receiveResult(shadowOf(policy.get()).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        return AccountScreen.started(NewFeatureOnboardingActivity.class);
    }
}
