/*
 * Turns a password input into a validation chain from changePasswordUseCase, then maps the result,
 * together with the original input, through a StringResultMapper. kind chooses the input form: 0
 * takes a bare password string, and any other value takes a PasswordPair. For a PasswordPair, only
 * passwordNew is validated.
 */
package app.changepassword.di;

import analytics.DispatchFunction;
import app.password.PasswordPair;
import com.prireto.jaguar.feature.changepassword.ChangePasswordPresenter;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.q0_2;
import resultmapping.StringResultMapper;

public final class PasswordChangeMapper implements Function {
    // 0: maps a password string, otherwise a password pair
    public final int kind;
    public final ChangePasswordPresenter presenter;

    public PasswordChangeMapper(ChangePasswordPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object o) {
        switch (this.kind) {
            case 0: {
                String password = (String) o;
                io.reactivex.i validation = this.presenter.changePasswordUseCase.getMaybeWith(password);
                StringResultMapper mapper = new StringResultMapper(password, 1);
                return new q0_2<>(validation, mapper);
            }
            default: {
                PasswordPair passwordPair = (PasswordPair) o;
                io.reactivex.i validation = this.presenter.changePasswordUseCase.getMaybeWith(passwordPair.passwordNew);
                // The mapper gets the whole pair with mode 2, while the string branch passes only
                // the string with mode 1. In both branches only one password reaches the use case.
                StringResultMapper mapper = new StringResultMapper(passwordPair, 2);
                return new q0_2<>(validation, mapper);
            }
        }
    }
}
