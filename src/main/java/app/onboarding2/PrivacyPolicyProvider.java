/*
 * Gives code that holds this provider access to the AppComponent's PrivacyPolicyRepository; get
 * fetches it, passes it to c_2.c and returns it as Object.
 */
package app.onboarding2;

import app.di2.AppComponent;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import injection.Provider;

public final class PrivacyPolicyProvider implements cg.a_2 {
    public final AppComponent component;

    public PrivacyPolicyProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Fetched on every call instead of once at construction, so the component decides whether
        // the same repository comes back.
        PrivacyPolicyRepository privacyPolicyRepository = this.component.privacyPolicyRepository();
        com.google.gson.internal.c_2.c(privacyPolicyRepository);
        return privacyPolicyRepository;
    }
}
