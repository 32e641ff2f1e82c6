package com.prireto.jaguar.feature.resetpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import backend.BackendState;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/** Job 6: a signed-out user asks, from the reset screen the sign-in screen opens, for a reset mail. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest extends BackendTest {
    private static ResetPasswordActivity open(String email) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResetPasswordActivity.class)
                .putExtra("com.prireto.landrover.incontrolremote.ch.appstore.EXTRA_EMAIL", email);
        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup().get();
        SignedInApp.idleUntil(() -> true);
        activity.findViewById(R.id.resetPassword_button_next).performClick();
        return activity;
    }

    @Test
    public void submittingTheEmailRequestsAResetMailAndShowsItWasSent() {
        ResetPasswordActivity activity = open(BackendState.LOGIN_NAME);
        ViewSwitcher switcher = activity.findViewById(R.id.resetPassword_viewSwitcher);
        assertTrue(SignedInApp.idleUntil(() -> switcher.getCurrentView().getId() == R.id.resetPassword_view_submitted));
        synchronized (backend.state) {
            assertEquals(1, backend.state.lostPasswordRequests);
        }
        assertEquals(BackendState.LOGIN_NAME, ((TextView) activity.findViewById(R.id.success_textView_email)).getText().toString());
    }

    @Test
    public void anUnknownAccountShowsTheErrorView() {
        ResetPasswordActivity activity = open("nobody@example.com");
        View error = activity.findViewById(R.id.resetPassword_view_error);
        assertTrue(SignedInApp.idleUntil(() -> error.getVisibility() == View.VISIBLE));
        assertEquals(R.id.resetPassword_input_email_layout, ((ViewSwitcher) activity.findViewById(R.id.resetPassword_viewSwitcher)).getCurrentView().getId());
    }
}
