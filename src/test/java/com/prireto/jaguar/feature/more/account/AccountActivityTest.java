package com.prireto.jaguar.feature.more.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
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
     * Deleting the account, offered as the shipped configuration switches it on: a wrong password
     * is refused and its error stays shown; the right one is verified (its answer gives the token
     * the app reads), then a confirmed deletion removes the account and the app opens the landing
     * screen.
     */
    @Test
    public void confirmedDeletionWithThePasswordRemovesTheAccount() {
        AccountActivity activity = AccountScreen.open(backend);
        SignedInApp.online();
        View deleteRow = activity.findViewById(R.id.account_button_delete);
        assertTrue("delete not offered", SignedInApp.idleUntil(deleteRow::isShown));
        deleteRow.performClick();
        DeleteAccountView delete = activity.findViewById(R.id.delete_account_view);
        assertTrue(SignedInApp.idleUntil(delete::isShown));
        EditText password = delete.findViewById(R.id.password_et_confirm);
        View deleteButton = delete.findViewById(R.id.delete_account_button);
        TextView error = delete.findViewById(R.id.password_no_match_error);

        password.setText("wrong-password");
        SignedInApp.idleUntil(deleteButton::isEnabled);
        deleteButton.performClick();
        assertTrue("wrong password's error not shown", SignedInApp.idleUntil(error::isShown));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("wrong password's error hidden at once", error.isShown());
        assertEquals(activity.getString(R.string.change_password_current_password_incorrect), String.valueOf(error.getText()));
        assertFalse(backend.state.accountDeleted);

        password.setText(new BackendState().password);
        assertFalse("error kept after an edit", error.isShown());
        SignedInApp.idleUntil(deleteButton::isEnabled);
        deleteButton.performClick();
        assertTrue("confirmation asked", SignedInApp.idleUntil(() -> delete.dialog != null && delete.dialog.isShowing()));
        delete.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(SignedInApp.idleUntil(() -> backend.state.accountDeleted));
        AccountScreen.started(LandingActivity.class);
    }
}
