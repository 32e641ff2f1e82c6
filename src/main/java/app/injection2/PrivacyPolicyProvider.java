/*
 * Supplies the privacy policy repository from the AppComponent. No instance is kept here: every
 * get call reads privacyPolicyRepository() from the component, passes it to c_2.c and returns it.
 */
package app.injection2;

import app.di2.AppComponent;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import providers.Provider;

public final class PrivacyPolicyProvider implements cg.a_2 {
    public final AppComponent component;

    public PrivacyPolicyProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        PrivacyPolicyRepository privacyPolicyRepository = component.privacyPolicyRepository();
        com.google.gson.internal.c_2.c(privacyPolicyRepository);
        return privacyPolicyRepository;
    }
}
