/*
 * Reacts to Boolean results for the new-password fields of ChangePasswordPresenter, and kind
 * chooses between two reactions. With kind 0, only a false value has any effect: it marks the new
 * password invalid and shows the no-match error. With any other kind, it clears the new-password
 * error and forwards the value as it is.
 */
package app.changepassword.di;

import com.prireto.jaguar.feature.changepassword.ChangePasswordPresenter;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import io.reactivex.functions.Consumer;

public final class MatchResultConsumer implements Consumer {
    // 0: reports a mismatch only, otherwise forwards every match result
    public final int kind;
    public final ChangePasswordPresenter presenter;
    public final ChangePasswordPresenter.ChangePasswordView view;

    public MatchResultConsumer(ChangePasswordPresenter presenter, ChangePasswordPresenter.ChangePasswordView view, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0: {
                Boolean bool = (Boolean) o;
                // A true value leaves newPasswordValid and the error text untouched in this
                // branch.
                if (!bool) {
                    this.presenter.newPasswordValid.onNext(Boolean.FALSE);
                    this.view.showConfirmPasswordError(this.presenter.errorHandler.getString(R.string.change_password_confirm_new_password_no_match));
                }
                return;
            }
            default: {
                Boolean bool = (Boolean) o;
                this.view.hideNewPasswordError();
                this.presenter.newPasswordValid.onNext(bool);
                return;
            }
        }
    }
}
