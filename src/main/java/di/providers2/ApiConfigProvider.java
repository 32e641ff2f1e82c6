/*
 * Provides the PasswordResetRepository held by AppComponent: get asks the component for the
 * repository on each call, passes it to c_2.c, and returns it as an Object.
 */
package di.providers2;

import account.requests.PasswordResetRepository;
import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class ApiConfigProvider implements a_2 {
    public final AppComponent component;

    public ApiConfigProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        PasswordResetRepository passwordResetRepository = this.component.passwordResetRepository();
        c_2.c(passwordResetRepository);
        return passwordResetRepository;
    }
}
