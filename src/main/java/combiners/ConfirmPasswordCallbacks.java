package combiners;

import com.prireto.jaguar.feature.changepassword.ChangePasswordActivity;

import databinding.ChangePasswordNewConfirmBinding;

import io.reactivex.functions.Function;

/**
 * Grouped Function of the change password screen. Case 12: the confirm field's text, read when a
 * change passes the focus filter.
 */
public final class ConfirmPasswordCallbacks implements Function<Object, Object> {
    public final int kind;
    public final Object target;

    public ConfirmPasswordCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object hasFocus) {
        ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) this.target;
        // The Boolean is ignored; the text is read when the value arrives.
        return ((ChangePasswordNewConfirmBinding) changePasswordActivity.binding.newPasswordView).confirmPasswordInput.getText().toString();
    }
}
