/*
 * Supplies the privacy-policy-due use case from the AppComponent on demand; every get call fetches
 * it from the component anew, hands it to c_2.c, then returns it.
 */
package di.providers;

import app.di2.AppComponent;
import app.main2.PrivacyPolicyDueUseCase;
import inject.Provider;

public final class ComponentProvider8 implements cg.a_2 {
    public final AppComponent component;

    public ComponentProvider8(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        PrivacyPolicyDueUseCase privacyPolicyDueUseCase = this.component.privacyPolicyDueUseCase();
        com.google.gson.internal.c_2.c(privacyPolicyDueUseCase);
        return privacyPolicyDueUseCase;
    }
}
