/*
 * Supplies the component's PrivacyPolicyRepository: every get asks app for it, passes it to c_2.c,
 * then returns it as an Object.
 */
package app.subscription;

import cg.Provider;
import com.google.gson.internal.c_2;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import app.di2.AppComponent;

public final class PrivacyPolicyProvider implements cg.a_2 {
    public final AppComponent app;

    @Override
    public final Object get() {
        PrivacyPolicyRepository privacyPolicyRepository = this.app.privacyPolicyRepository();
        c_2.c(privacyPolicyRepository);
        return privacyPolicyRepository;
    }

    /**
     * A null component is stored as is and fails only once get runs.
     */
    public PrivacyPolicyProvider(AppComponent appComponent) {
        this.app = appComponent;
    }
}
