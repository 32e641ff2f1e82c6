package com.prireto.jaguar.feature.more.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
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
import org.robolectric.shadows.ShadowNetworkCapabilities;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.Finger;
import testsupport.SignedInApp;

/** Job 39: the account screen of the signed-in user (reached from the More tab): sign out, delete the account, the portal link. */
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

    /** The delete row, offered as the shipped configuration switches it on. */
    private static View deleteRow(AccountActivity activity) {
        SignedInApp.online();
        View deleteRow = activity.findViewById(R.id.account_button_delete);
        assertTrue("delete not offered", SignedInApp.idleUntil(deleteRow::isShown));
        return deleteRow;
    }

    /**
     * An account that still holds vehicles is not deleted: its error dialog's website button opens
     * the owner portal.
     */
    @Test
    public void deletingAnAccountWithVehiclesShowsTheErrorWhoseButtonOpensThePortal() {
        AccountActivity activity = AccountScreen.open(backend);
        deleteRow(activity).performClick();
        assertTrue("error not shown", SignedInApp.idleUntil(() -> activity.alertDialog != null && activity.alertDialog.isShowing()));
        assertFalse(activity.findViewById(R.id.delete_account_view).isShown());
        TextView message = activity.alertDialog.findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.delete_account_error_with_vehicle_body_adts), String.valueOf(message.getText()));
        activity.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent portal = SignedInApp.nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, portal.getAction());
        assertTrue(String.valueOf(portal.getData()), String.valueOf(portal.getData()).endsWith(
                activity.getString(R.string.portal_owner_url) + BackendState.LOGIN_NAME));
    }

    /** A sign-out dialog closed with back is not shown again for a later delete: the delete error is. */
    @Test
    public void deleteAfterACancelledSignOutShowsTheDeleteError() {
        AccountActivity activity = AccountScreen.open(backend);
        activity.findViewById(R.id.account_button_signOut).performClick();
        assertTrue(SignedInApp.idleUntil(() -> activity.alertDialog != null && activity.alertDialog.isShowing()));
        activity.alertDialog.cancel(); // as back does
        View deleteRow = deleteRow(activity);
        // The rows share a one-second throttle, so a tap soon after sign-out's is dropped: tap again.
        assertTrue("error not shown", SignedInApp.idleUntil(() -> {
            if (!activity.alertDialog.isShowing()) deleteRow.performClick();
            return activity.alertDialog.isShowing();
        }));
        TextView message = activity.alertDialog.findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.delete_account_error_with_vehicle_body_adts), String.valueOf(message.getText()));
    }

    /**
     * Deleting the account of a user whose vehicles were removed: a
     * wrong password is refused and its error stays shown; the right one tapped offline shows the
     * connection error, and once online is verified (its answer gives the token the app reads), then
     * a confirmed deletion removes the account and the app opens the landing screen.
     */
    @Test
    public void confirmedDeletionWithThePasswordRemovesTheAccount() {
        AccountActivity activity = AccountScreen.open(backend);
        View deleteRow = deleteRow(activity);
        // the vehicles are removed at the backend and the app's list refreshed, as the vehicle switcher does
        backend.state.vehicles.clear();
        activity.getAppComponent().getVehicleListProvider().getObservable().subscribe();
        assertTrue(SignedInApp.idleUntil(() -> activity.getAppComponent().vehicleRepository().getVehicleCount() == 0));
        deleteRow.performClick();
        DeleteAccountView delete = activity.findViewById(R.id.delete_account_view);
        assertTrue(SignedInApp.idleUntil(delete::isShown));
        EditText password = delete.findViewById(R.id.password_et_confirm);
        View deleteButton = delete.findViewById(R.id.delete_account_button);
        TextView error = delete.findViewById(R.id.password_no_match_error);
        assertTrue("panel unlabelled or password in clear", ((TextView) delete.findViewById(R.id.delete_account_title)).length() > 0
                && password.getTransformationMethod() instanceof PasswordTransformationMethod);

        password.setText("wrong-password");
        SignedInApp.idleUntil(deleteButton::isEnabled);
        Finger.tap(deleteButton);
        assertTrue("wrong password's error not shown", SignedInApp.idleUntil(error::isShown));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("wrong password's error hidden at once", error.isShown());
        assertEquals(activity.getString(R.string.change_password_current_password_incorrect), String.valueOf(error.getText()));
        assertFalse(backend.state.accountDeleted);

        password.setText(new BackendState().password);
        assertFalse("error kept after an edit", error.isShown());
        SignedInApp.idleUntil(deleteButton::isEnabled);
        ConnectivityManager cm = SignedInApp.online();
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        Finger.tap(deleteButton);
        assertTrue("connection error not shown", SignedInApp.idleUntil(() -> delete.dialog != null && delete.dialog.isShowing()));
        delete.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignedInApp.online();
        Finger.tap(deleteButton);
        assertTrue("confirmation asked", SignedInApp.idleUntil(() -> delete.dialog != null && delete.dialog.isShowing()));
        assertEquals("the button that deletes says so", "Delete account", String.valueOf(delete.dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText()));
        delete.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(SignedInApp.idleUntil(() -> backend.state.accountDeleted));
        AccountScreen.started(LandingActivity.class);
    }
}
