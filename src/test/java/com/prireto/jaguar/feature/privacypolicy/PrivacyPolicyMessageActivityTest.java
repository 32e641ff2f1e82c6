package com.prireto.jaguar.feature.privacypolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import backend.BackendState;
import com.prireto.jaguar.feature.createaccount.acceptrules.AcceptRulesActivity;
import com.prireto.jaguar.feature.landing.LandingActivity;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.more.account.AccountActivity;
import com.prireto.jaguar.feature.more.account.profile.ProfileActivity;
import com.prireto.jaguar.feature.signin.CoreDataActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/**
 * Job 4: the policy asked while signed in is shown, opened and accepted (the screen closes, and
 * later screens do not ask again) or declined (signed out to landing).
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyMessageActivityTest extends BackendTest {
    private Intent openPolicy(PrivacyPolicyMessageActivity activity) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent policy = SignedInApp.nextStartedActivity();
        assertNotNull(policy);
        assertEquals(AcceptRulesActivity.class.getName(), policy.getComponent().getClassName());
        String url = policy.getStringExtra("accept_url");
        assertTrue(url, url.startsWith("http://127.0.0.1:8089/") && url.contains("privacy"));
        return policy;
    }

    @Test
    public void acceptingThePolicyClosesTheMessage() {
        PrivacyPolicyMessageActivity activity = Robolectric.buildActivity(PrivacyPolicyMessageActivity.class).setup().get();
        shadowOf(activity).receiveResult(openPolicy(activity), Activity.RESULT_OK, null);
        assertTrue(SignedInApp.idleUntil(activity::isFinishing));
    }

    @Test
    public void policyAcceptedAfterSignInIsNotAskedAgain() {
        // signs in, opens the account screen from the More tab and accepts the policy asked after sign-in
        AccountActivity account = AccountScreen.open(backend);
        AccountScreen.row(account, R.id.account_card, ProfileActivity.class);
        SignedInApp.idleUntil(() -> false);
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertNotEquals(PrivacyPolicyMessageActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    /** The policy messages the app started (not resumed) once it settles. */
    private static java.util.List<Intent> messagesStarted() {
        SignedInApp.idleUntil(() -> false);
        java.util.List<Intent> messages = new java.util.ArrayList<>();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (PrivacyPolicyMessageActivity.class.getName().equals(next.getComponent().getClassName())) messages.add(next);
        }
        return messages;
    }

    /** Right after sign-in home asks for the policy on each screen it shows: one message starts. */
    @Test
    public void policyAskedAfterSignInStartsOneMessage() {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        SignedInApp.home(MainActivity.class);
        assertEquals(1, messagesStarted().size());
    }

    @Test
    public void decliningThePolicyAskedAfterSignInSignsOutToLandingWithTheSessionGone() {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        MainActivity home = SignedInApp.home(MainActivity.class);
        PrivacyPolicyMessageActivity activity = Robolectric.buildActivity(PrivacyPolicyMessageActivity.class,
                AccountScreen.started(PrivacyPolicyMessageActivity.class)).setup().get();
        shadowOf(activity).receiveResult(openPolicy(activity), Activity.RESULT_CANCELED, null);
        int flags = AccountScreen.started(LandingActivity.class).getFlags();
        assertEquals("home cleared from the task", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                flags & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(SignedInApp.idleUntil(() -> !home.getAppComponent().authSession().isSignedIn()));
    }

    @Test
    public void policyChangedWhileSignedInIsAskedOnceAndAcceptingStoresIt() {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, SignedInApp.launch()).setup();
        AccountScreen.acceptPrivacyPolicy();
        // home stays behind the account screen, paused as on a device
        home.get().findViewById(R.id.bottomBar_bottomBarItem_more).performClick();
        SignedInApp.idleUntil(() -> home.get().findViewById(R.id.main_moreView).isShown());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        home.get().findViewById(R.id.more_accountView).performClick();
        home.pause();
        Robolectric.buildActivity(AccountActivity.class, AccountScreen.started(AccountActivity.class)).setup();
        storage.SecureStorage storage = home.get().getAppComponent().secureStorage();
        backend.state.privacyPolicyVersion = "\"policy-2\"";
        // twelve hours (the check's interval) pass since the check after sign-in
        storage.putLong(System.currentTimeMillis() - 13 * 3600_000L, ".privacy_policy_latest_time");
        // the screen in the foreground checks and asks once
        Intent message = AccountScreen.started(PrivacyPolicyMessageActivity.class);
        SignedInApp.idleUntil(() -> false);
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertNotEquals(PrivacyPolicyMessageActivity.class.getName(), next.getComponent().getClassName());
        }
        PrivacyPolicyMessageActivity activity = Robolectric.buildActivity(PrivacyPolicyMessageActivity.class, message).setup().get();
        shadowOf(activity).receiveResult(openPolicy(activity), Activity.RESULT_OK, null);
        assertTrue(SignedInApp.idleUntil(activity::isFinishing));
        assertEquals("\"policy-2\"", storage.get(String.class, ".privacy_policy_latest_version"));
        assertEquals(Boolean.FALSE, storage.get(Boolean.class, ".privacy_policy_need_to_update"));
    }

    /**
     * Issue job 4: a policy published while the app is away, 13 hours after the last check, starts
     * one message on a restored session and one on a Remote tab tap; once accepted, none again.
     */
    @Test
    public void policyChangedStartsOneMessageOnARestoredSessionAndOnARemoteTap() {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, SignedInApp.launch()).setup();
        AccountScreen.acceptPrivacyPolicy();
        storage.SecureStorage storage = home.get().getAppComponent().secureStorage();
        home.pause().stop();
        backend.state.privacyPolicyVersion = "\"policy-3\"";
        storage.putLong(System.currentTimeMillis() - 13 * 3600_000L, ".privacy_policy_latest_time");
        ActivityController<CoreDataActivity> launcher = Robolectric.buildActivity(CoreDataActivity.class).setup();
        Intent main = AccountScreen.started(MainActivity.class);
        SignedInApp.destroyIfFinished(launcher);
        MainActivity restored = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        java.util.List<Intent> messages = messagesStarted();
        assertEquals(1, messages.size());
        PrivacyPolicyMessageActivity activity = Robolectric.buildActivity(PrivacyPolicyMessageActivity.class, messages.get(0)).setup().get();
        shadowOf(activity).receiveResult(openPolicy(activity), Activity.RESULT_OK, null);
        assertTrue(SignedInApp.idleUntil(activity::isFinishing));
        restored.findViewById(R.id.bottomBar_bottomBarItem_more).performClick();
        assertEquals(0, messagesStarted().size());

        backend.state.privacyPolicyVersion = "\"policy-4\"";
        storage.putLong(System.currentTimeMillis() - 13 * 3600_000L, ".privacy_policy_latest_time");
        restored.findViewById(R.id.bottomBar_bottomBarItem_remote).performClick();
        assertEquals(1, messagesStarted().size());
    }
}
