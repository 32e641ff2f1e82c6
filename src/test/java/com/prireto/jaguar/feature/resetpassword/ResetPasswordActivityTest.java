package com.prireto.jaguar.feature.resetpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import android.widget.Button;
import android.widget.EditText;
import app.ui.binding.AlertBinding;
import backend.BackendState;
import com.prireto.jaguar.feature.common.ErrorView;
import com.prireto.jaguar.feature.signin.SignInActivity;
import databinding.SignInPasswordBinding;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.AccountScreen;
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
    public void anUnknownAccountFromTheSignInScreenShowsTheResetError() {
        SignInActivity signIn = SignedInApp.signInScreen(SignedInApp.landing());
        AlertBinding usernamePage = (AlertBinding) signIn.binding.tabLayout;
        ((EditText) usernamePage.background).setText("nobody@example.com");
        ((Button) usernamePage.container).performClick();
        SignInPasswordBinding passwordPage = (SignInPasswordBinding) signIn.binding.viewPager;
        SignedInApp.idleUntil(passwordPage.resetPasswordView::isShown);
        passwordPage.resetPasswordView.performClick();
        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class,
                AccountScreen.started(ResetPasswordActivity.class)).setup().get();
        activity.findViewById(R.id.resetPassword_button_next).performClick();
        ErrorView error = activity.findViewById(R.id.resetPassword_view_error);
        assertTrue(SignedInApp.idleUntil(() -> error.getVisibility() == View.VISIBLE));
        assertEquals(activity.getString(R.string.generic_error_title), error.error.title);
        assertEquals(R.id.resetPassword_input_email_layout, ((ViewSwitcher) activity.findViewById(R.id.resetPassword_viewSwitcher)).getCurrentView().getId());
    }
}
