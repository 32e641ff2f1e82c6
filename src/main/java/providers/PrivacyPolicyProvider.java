/*
 * Supplies the PrivacyPolicyRepository held by the AppComponent; every get calls
 * privacyPolicyRepository on the component, hands the result to c_2.c, and returns it untyped.
 */
package providers;

import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import app.di2.AppComponent;

public final class PrivacyPolicyProvider implements cg.a_2 {
    public final AppComponent factory;

    public PrivacyPolicyProvider(AppComponent appComponent) {
        this.factory = appComponent;
    }

    @Override
    public final Object get() {
        PrivacyPolicyRepository privacyPolicyRepository = this.factory.privacyPolicyRepository();
        com.google.gson.internal.c_2.c(privacyPolicyRepository);
        return privacyPolicyRepository;
    }
}
