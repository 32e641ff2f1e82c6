package com.prireto.jaguar.feature.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.prireto.jaguar.feature.createaccount.acceptrules.AcceptRulesActivity;
import com.prireto.jaguar.feature.signin.SignInActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/**
 * Jobs 2 and 3: the landing screen's first-start dialog links the terms and privacy pages and
 * remembers Agree; the screen leads to sign-in (through the policy page on a fresh install) and
 * to create account.
 */
@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest extends BackendTest {
    @Test
    public void firstStartDialogLinksTheTermsAndPrivacyPagesAndRemembersAgree() {
        SignedInApp.landing();
        assertTrue(SignedInApp.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        Spanned text = (Spanned) message.getText();
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        assertEquals(2, links.length);
        assertEquals("terms and conditions", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(message);
        assertEquals("http://127.0.0.1:8089/portal/terms?market=CN", SignedInApp.nextStartedActivity().getDataString());
        links[1].onClick(message);
        assertEquals("http://127.0.0.1:8089/portal/privacy?market=CN", SignedInApp.nextStartedActivity().getDataString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        SignedInApp.idleUntil(() -> !dialog.isShowing());
        ShadowDialog.reset();
        Robolectric.buildActivity(LandingActivity.class).setup();
        assertFalse("the dialog came back", SignedInApp.idleUntil(() -> ShadowDialog.getLatestDialog() != null));
    }

    @Test
    public void closingThePolicyPageOpensNothingAndStoresNothing() {
        LandingActivity landing = SignedInApp.landing();
        landing.findViewById(R.id.landing_textView_createAccount_part_two).performClick();
        shadowOf(landing).receiveResult(AccountScreen.started(AcceptRulesActivity.class), Activity.RESULT_CANCELED, null);
        landing.findViewById(R.id.landing_button_signIn).performClick();
        shadowOf(landing).receiveResult(AccountScreen.started(AcceptRulesActivity.class), Activity.RESULT_CANCELED, null);
        assertNull(SignedInApp.nextStartedActivity());
        assertTrue(landing.getAppComponent().privacyPolicyRepository().needToUpdateSubject.getValue());
    }

    @Test
    public void signInPassesThePolicyPageThenOpensSignIn() {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        landing.binding.button.performClick();
        Intent policy = SignedInApp.nextStartedActivity();
        assertNotNull(policy);
        assertEquals(AcceptRulesActivity.class.getName(), policy.getComponent().getClassName());
        assertTrue(policy.getStringExtra("accept_url").endsWith("about/privacy-policy"));
        shadowOf(landing).receiveResult(policy, Activity.RESULT_OK, null);
        Intent signIn = SignedInApp.nextStartedActivity();
        assertNotNull(signIn);
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
    }

    @Test
    public void createAccountFromTheStartAcceptsThePolicyThenOpensTheCreateAccountPage() {
        LandingActivity landing = SignedInApp.landing();
        landing.findViewById(R.id.landing_textView_createAccount_part_two).performClick();
        Intent policy = AccountScreen.started(AcceptRulesActivity.class);
        assertTrue(policy.getStringExtra("accept_url").endsWith("about/privacy-policy"));
        shadowOf(landing).receiveResult(policy, Activity.RESULT_OK, null);
        Intent page = SignedInApp.nextStartedActivity();
        assertNotNull(page);
        assertEquals("http://127.0.0.1:8089/oem/", page.getDataString());
        assertFalse(landing.getAppComponent().privacyPolicyRepository().needToUpdateSubject.getValue());
    }

    @Test
    public void createAccountWithThePolicyAcceptedOpensTheCreateAccountPage() {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        landing.getAppComponent().privacyPolicyRepository().preferences.put(false, ".privacy_policy_need_to_update");
        SignedInApp.idleUntil(() -> !landing.getAppComponent().privacyPolicyRepository().needToUpdateSubject.getValue());
        landing.binding.subtitle.performClick();
        Intent page = SignedInApp.nextStartedActivity();
        assertNotNull(page);
        assertEquals("http://127.0.0.1:8089/oem/", page.getDataString());
    }
}
