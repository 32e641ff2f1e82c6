/*
 * Supplies the component's PrivacyPolicyDueUseCase: each get call fetches it from app, passes it
 * to c_2.c, then returns it.
 */
package app.subscription;

import cg.Provider;
import com.google.gson.internal.c_2;
import app.di2.AppComponent;
import app.main2.PrivacyPolicyDueUseCase;

public final class CountryProvider implements cg.a_2 {
    public final AppComponent app;

    @Override
    public final Object get() {
        PrivacyPolicyDueUseCase privacyPolicyDueUseCase = this.app.privacyPolicyDueUseCase();
        c_2.c(privacyPolicyDueUseCase);
        // Returned as Object, so callers must cast to the use case type.
        return privacyPolicyDueUseCase;
    }

    public CountryProvider(AppComponent appComponent) {
        this.app = appComponent;
    }
}
