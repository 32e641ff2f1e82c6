/*
 * Supplies ChangePasswordUseCase by asking the stored AppComponent on each get() and passing the
 * result to c_2.c before returning it. It fills the seventh slot of
 * ChangePasswordPresenterFactory.
 */
package app.changepassword.di;

import app.di2.AppComponent;
import app.repository.ChangePasswordUseCase;
import injection.DependencyProvider;

public final class ChangePasswordUseCaseProvider implements DependencyProvider {
    public final AppComponent component;

    public ChangePasswordUseCaseProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        ChangePasswordUseCase changePasswordUseCase = this.component.changePasswordUseCase();
        com.google.gson.internal.c_2.c(changePasswordUseCase);
        return changePasswordUseCase;
    }
}
