package com.prireto.jaguar.feature.more.account;

import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import com.prireto.jaguar.feature.landing.LandingActivity;
import com.prireto.jaguar.feature.signin.CoreDataActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/** Job 39: the account screen of the signed-in user (reached from the More tab). */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest extends BackendTest {
    /** A confirmed sign-out clears the session: the core-data screen then opens the landing screen. */
    @Test
    public void confirmedSignOutShowsLanding() {
        AccountActivity activity = AccountScreen.open(backend);
        activity.findViewById(R.id.account_button_signOut).performClick();
        assertTrue(SignedInApp.idleUntil(() -> activity.alertDialog != null && activity.alertDialog.isShowing()));
        activity.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = AccountScreen.started(CoreDataActivity.class);
        assertTrue("account screen finished", activity.isFinishing());
        Robolectric.buildActivity(CoreDataActivity.class, next).setup();
        // The signed-out app may also ask for the privacy policy first; the landing screen must open.
        AccountScreen.started(LandingActivity.class);
    }
}
