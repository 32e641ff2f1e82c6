/*
 * Supplies the PrivacyPolicyRepository that the AppComponent returns; every get() call fetches it
 * from the component, passes it to c_2.c, and returns it, so callers must cast the Object result.
 */
package app.sellerel;

import app.di2.AppComponent;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import provider.Provider;

public final class PrivacyPolicyProvider implements cg.a_2 {
    public final AppComponent component;

    public PrivacyPolicyProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        PrivacyPolicyRepository privacyPolicyRepository = this.component.privacyPolicyRepository();
        com.google.gson.internal.c_2.c(privacyPolicyRepository);
        return privacyPolicyRepository;
    }
}
