/*
 * Returns the PasswordResetRepository of the AppComponent supplied to the constructor; each get()
 * call queries the component anew, passes the repository to c_2.c, then returns it as Object.
 */
package app.di.providers3;

import account.requests.PasswordResetRepository;
import app.di2.AppComponent;
import com.google.gson.internal.c_2;

public final class EmailRepositoryProvider implements cg.a_2 {

    public final AppComponent component;

    public EmailRepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        PasswordResetRepository passwordResetRepository = component.passwordResetRepository();
        c_2.c(passwordResetRepository);
        return passwordResetRepository;
    }
}
