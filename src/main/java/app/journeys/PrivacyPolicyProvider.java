/*
 * Supplies the PrivacyPolicyRepository held by the AppComponent: each get() calls
 * privacyPolicyRepository(), runs the value through c_2.c, and returns it.
 * PrivacyPolicyRepositoryProvider reads the same method.
 */
package app.journeys;

import app.di2.AppComponent;
import com.google.gson.internal.c_2;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import provider.Provider;

public final class PrivacyPolicyProvider implements cg.a_2 {
    /**
     * Assigned once in the constructor.
     */
    public final AppComponent component;

    public PrivacyPolicyProvider(AppComponent component) {
        this.component = component;
    }

    @Override // provider.Provider
    public final Object get() {
        PrivacyPolicyRepository privacyPolicyRepository = this.component.privacyPolicyRepository();
        c_2.c(privacyPolicyRepository);
        return privacyPolicyRepository;
    }
}
