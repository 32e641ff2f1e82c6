/*
 * Supplies PasswordResetRepository by asking the stored AppComponent on each get(), passing the
 * result to c_2.c and returning it. It fills the fourth slot of ChangePasswordPresenterFactory.
 */
package app.changepassword.di;

import account.requests.PasswordResetRepository;
import app.di2.AppComponent;
import injection.DependencyProvider;

public final class PasswordResetRepositoryProvider implements DependencyProvider {
    public final AppComponent component;

    public PasswordResetRepositoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        PasswordResetRepository passwordResetRepository = this.component.passwordResetRepository();
        com.google.gson.internal.c_2.c(passwordResetRepository);
        return passwordResetRepository;
    }
}
