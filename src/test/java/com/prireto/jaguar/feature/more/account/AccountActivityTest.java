package com.prireto.jaguar.feature.more.account;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import backend.BackendStandIn;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.SignedInApp;

/** Job 39: the account screen of the signed-in user (reached from the More tab). */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = SignedInApp.startBackend();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.stop();
    }

    /** Job 39 up to the confirmation: the sign-out chain itself does not finish here yet (see report). */
    @Test
    public void signOutAsksForConfirmation() {
        SignedInApp.home(MainActivity.class);
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        SignedInApp.idleUntil(() -> true);
        activity.findViewById(R.id.account_button_signOut).performClick();
        assertTrue(SignedInApp.idleUntil(() -> activity.alertDialog != null && activity.alertDialog.isShowing()));
        assertNotNull(activity.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
