package operators;

import app.password.PasswordPair;

import com.prireto.jaguar.feature.changepassword.ChangePasswordActivity;

import databinding.ChangePasswordNewConfirmBinding;

import io.reactivex.functions.Function;

/**
 * Grouped Function of the change password screen. Case 10: a submit (done item or keyboard done)
 * to the new and confirm passwords typed at that moment.
 */
public final class SubmitOperators implements Function<Object, Object> {
    public final int kind;
    public final Object target;

    public SubmitOperators(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object submit) {
        ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) this.target;
        ChangePasswordNewConfirmBinding form = (ChangePasswordNewConfirmBinding) changePasswordActivity.binding.newPasswordView;
        return new PasswordPair(form.newPasswordInput.getText().toString(), form.confirmPasswordInput.getText().toString());
    }
}
