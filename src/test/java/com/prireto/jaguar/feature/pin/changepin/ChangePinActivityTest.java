package com.prireto.jaguar.feature.pin.changepin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import app.ui.binding.ChangePinBinding;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/**
 * Job 42: the account screen's row changes the PIN after the account password (a wrong one refused
 * first); the backend then authenticates with the new PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePinActivityTest extends BackendTest {
    @Test
    public void passwordThenNewPinTwiceChangesThePin() {
        SignedInApp.online();
        ChangePinActivity screen = AccountScreen.row(AccountScreen.open(backend), R.id.account_changePin, ChangePinActivity.class);
        EditText password = screen.findViewById(R.id.changePin_textInput_password);
        password.requestFocus();
        password.setText("Not-" + backend.state.password);
        assertTrue("done enabled", SignedInApp.idleUntil(() -> shadowOf(screen).getOptionsMenu().findItem(R.id.action_done).isEnabled()));
        shadowOf(screen).clickMenuItem(R.id.action_done);
        assertTrue("wrong password refused", SignedInApp.idleUntil(() -> screen.findViewById(R.id.changePin_password_error).isShown()));
        assertTrue("refusal unexplained", ((TextView) screen.findViewById(R.id.changePin_password_error)).length() > 0);
        password.setText(backend.state.password);
        assertTrue("done enabled", SignedInApp.idleUntil(() -> shadowOf(screen).getOptionsMenu().findItem(R.id.action_done).isEnabled()));
        shadowOf(screen).clickMenuItem(R.id.action_done);
        enter(((ChangePinBinding) screen.binding.secondaryBinding).changePinView, "5678");
        ChangePinView confirm = ((ChangePinBinding) screen.binding.primaryBinding).changePinView;
        enter(confirm, "5679");
        TextView mismatch = confirm.findViewById(R.id.pin_textView_errorMessage);
        assertTrue("mismatch explained", SignedInApp.idleUntil(() -> mismatch.isShown() && mismatch.length() > 0));
        enter(confirm, "5678");
        assertTrue("pin changed: " + backend.state.pin, SignedInApp.idleUntil(() -> "5678".equals(backend.state.pin)));
        assertTrue("success shown", SignedInApp.idleUntil(() -> screen.findViewById(R.id.changePin_success).isShown()));
        TextView ok = screen.findViewById(R.id.changePin_button_ok);
        assertTrue("success page blank", ((TextView) screen.findViewById(R.id.textView)).length() > 0
                && ok.length() > 0 && ok.getGlobalVisibleRect(new android.graphics.Rect()));
    }

    /** Presses the keypad's digit buttons once the pad shows. */
    private static void enter(ChangePinView pad, String pin) {
        assertTrue("pad shown", SignedInApp.idleUntil(pad::isShown));
        for (Button button : pad.pinButtons) {
            assertTrue("key " + button.getText() + " on screen", button.getHeight() > 0
                    && button.getGlobalVisibleRect(new android.graphics.Rect()));
        }
        android.view.ViewGroup dots = pad.findViewById(R.id.pin_viewGroup_pinView);
        for (int typed = 1; typed <= pin.length(); typed++) {
            char digit = pin.charAt(typed - 1);
            for (Button button : pad.pinButtons) {
                if (button.getText().toString().equals(String.valueOf(digit))) {
                    button.performClick();
                    break;
                }
            }
            SignedInApp.idleUntil(() -> true);
            if (typed < pin.length()) { // one digit's dot a press (the last press submits the PIN)
                assertEquals(typed, dots.getChildCount());
                assertFalse(dots.getChildAt(typed - 1) instanceof ChangePinView);
            }
        }
    }
}
