/*
 * Supplies the AppComponent's PrivacyPolicyRepository and looks it up on the component afresh for
 * every get() call.
 */
package app.di.providers2;

import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import app.di2.AppComponent;
import provision.Provider;

public final class PrivacyPolicyProvider implements cg.a_2 {
    public final AppComponent appComponent;

    public PrivacyPolicyProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // The repository is passed to c_2.c, and then the same reference is returned.
        PrivacyPolicyRepository privacyPolicyRepository = appComponent.privacyPolicyRepository();
        com.google.gson.internal.c_2.c(privacyPolicyRepository);
        return privacyPolicyRepository;
    }
}
