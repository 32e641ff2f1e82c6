package com.prireto.jaguar.feature.more.account;

import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import backend.BackendState;
import com.prireto.jaguar.feature.more.account.deleteAccount.DeleteAccountView;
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

/** Job 39: the account screen of the signed-in user (reached from the More tab): sign out, delete the account. */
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

    /**
     * Deleting the account: the current password is verified first (its answer gives the token the
     * app reads), then a confirmed deletion removes the account and the app opens the landing screen.
     */
    @Test
    public void confirmedDeletionWithThePasswordRemovesTheAccount() {
        AccountActivity activity = AccountScreen.open(backend);
        SignedInApp.online();
        activity.findViewById(R.id.account_button_delete).performClick();
        DeleteAccountView delete = activity.findViewById(R.id.delete_account_view);
        assertTrue(SignedInApp.idleUntil(delete::isShown));
        ((EditText) delete.findViewById(R.id.password_et_confirm)).setText(new BackendState().password);
        View deleteButton = delete.findViewById(R.id.delete_account_button);
        SignedInApp.idleUntil(deleteButton::isEnabled);
        deleteButton.performClick();
        assertTrue("confirmation asked", SignedInApp.idleUntil(() -> delete.dialog != null && delete.dialog.isShowing()));
        delete.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(SignedInApp.idleUntil(() -> backend.state.accountDeleted));
        AccountScreen.started(LandingActivity.class);
    }
}
