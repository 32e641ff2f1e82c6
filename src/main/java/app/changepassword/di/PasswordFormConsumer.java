/*
 * Handles two steps of the change-password form, chosen by kind. With 0 it takes a
 * ValidPasswordPair and updates the requirement highlight and currentPasswordValid. With any other
 * kind it takes a password string, puts the view into a loading state with the menu disabled, and
 * emits the password on currentPasswordSubject.
 */
package app.changepassword.di;

import com.prireto.jaguar.feature.changepassword.ChangePasswordPresenter;

import io.reactivex.functions.Consumer;

public final class PasswordFormConsumer implements Consumer {
    // 0: handles a validated password, otherwise a new password to submit
    public final int kind;
    public final ChangePasswordPresenter presenter;
    public final ChangePasswordPresenter.ChangePasswordView view;

    public PasswordFormConsumer(ChangePasswordPresenter presenter, ChangePasswordPresenter.ChangePasswordView view, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0: {
                ValidPasswordPair validPasswordPair = (ValidPasswordPair) o;
                this.view.hideNewPasswordError();
                io.reactivex.subjects.BehaviorSubject<Boolean> subject;
                Boolean valid;
                // An empty password counts as invalid but is not highlighted, so the empty field
                // shows no requirement warning. For example, ("", true) still emits FALSE.
                if (validPasswordPair.password.isEmpty()) {
                    this.view.highlightPasswordRequirements(false);
                    subject = this.presenter.currentPasswordValid;
                    valid = Boolean.FALSE;
                } else {
                    this.view.highlightPasswordRequirements(!validPasswordPair.valid);
                    subject = this.presenter.currentPasswordValid;
                    valid = validPasswordPair.valid;
                }
                subject.onNext(valid);
                return;
            }
            default: {
                String password = (String) o;
                // Loading is set and the menu disabled before the emit, so the view is already
                // locked if observers of the subject react at once.
                this.view.setLoading(true);
                this.view.setMenuState(ChangePasswordPresenter.MenuState.DISABLED);
                // The current password; its check replaces it with the token the change then sends,
                // while the new password stays in newPasswordSubject.
                this.presenter.currentPasswordSubject.onNext(password);
                return;
            }
        }
    }
}
