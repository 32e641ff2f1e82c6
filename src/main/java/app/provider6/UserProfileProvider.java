/*
 * Gives a_2 callers the PrivacyPolicyDueUseCase exposed by the AppComponent held in component.
 */
package app.provider6;

import app.main2.PrivacyPolicyDueUseCase;
import com.google.gson.internal.c_2;
import cg.a_2;
import app.di2.AppComponent;

public final class UserProfileProvider implements a_2 {

    public final AppComponent component;

    public UserProfileProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Each get() asks the component again and returns its result as it is, so sharing depends
        // on the component.
        PrivacyPolicyDueUseCase privacyPolicyDueUseCase = component.privacyPolicyDueUseCase();
        c_2.c(privacyPolicyDueUseCase);
        return privacyPolicyDueUseCase;
    }
}
