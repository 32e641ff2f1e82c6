package com.prireto.jaguar.feature.changepassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;
import com.prireto.jaguar.feature.more.account.AccountActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/** Job 41: the account screen's row changes the password; a wrong current one is refused, OK on the success page closes it, the new one signs in. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest extends BackendTest {
    @Test
    public void wrongCurrentPasswordRefusedThenNewPasswordSignsIn() {
        String old = backend.state.password;
        SignedInApp.online();
        AccountActivity account = AccountScreen.open(backend);
        ChangePasswordActivity refused = submit(account, "Not-" + old);
        SignedInApp.idleUntil(() -> false);
        assertEquals(old, backend.state.password);
        assertFalse(refused.isFinishing());
        refused.close();

        ChangePasswordActivity screen = submit(account, old);
        assertTrue("password changed", SignedInApp.idleUntil(() -> "Fresh-2027!".equals(backend.state.password)));
        assertTrue("success shown", SignedInApp.idleUntil(() -> screen.findViewById(R.id.changePassword_success).isShown()));
        TextView ok = screen.findViewById(R.id.changePassword_button_ok);
        assertTrue("OK unlabelled or off screen", ok.length() > 0 && ok.getGlobalVisibleRect(new Rect()));
        screen.findViewById(R.id.changePassword_button_ok).performClick();
        assertTrue("OK closes the screen", SignedInApp.idleUntil(screen::isFinishing));
        assertTrue("new password signs in", SignedInApp.signIn("Fresh-2027!"));
    }

    /** Opens the screen from the account row, fills the three fields and taps Done once it enables. */
    private static ChangePasswordActivity submit(AccountActivity account, String current) {
        ChangePasswordActivity screen = AccountScreen.row(account, R.id.account_changePassword, ChangePasswordActivity.class);
        TextInputLayout currentField = screen.findViewById(R.id.changePassword_textInput_layout);
        assertTrue("current password unnamed or in clear", currentField.getHint() != null
                && currentField.getEditText().getTransformationMethod() instanceof PasswordTransformationMethod);
        type(screen, R.id.changePassword_et_new, "Fresh-2027!");
        type(screen, R.id.changePassword_et_confirm, "Fresh-2027!");
        type(screen, R.id.changePassword_textInput_password, current);
        assertTrue("done enabled", SignedInApp.idleUntil(() -> shadowOf(screen).getOptionsMenu().findItem(R.id.action_done).isEnabled()));
        shadowOf(screen).clickMenuItem(R.id.action_done);
        return screen;
    }

    private static void type(ChangePasswordActivity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        field.requestFocus();
        field.setText(text);
        SignedInApp.idleUntil(() -> true);
    }
}
