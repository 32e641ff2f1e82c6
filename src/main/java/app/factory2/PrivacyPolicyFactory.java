/*
 * Returns the component's PrivacyPolicyRepository; get() asks the component each time and keeps
 * nothing, so the component sets the repository's lifetime.
 */
package app.factory2;

import app.di2.AppComponent;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import provision.Provider;

public final class PrivacyPolicyFactory implements cg.a_2 {
    public final AppComponent component;

    public PrivacyPolicyFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        PrivacyPolicyRepository privacyPolicyRepository = this.component.getPrivacyPolicyRepository();
        // Passes through c_2.c and is then returned unchanged.
        com.google.gson.internal.c_2.c(privacyPolicyRepository);
        return privacyPolicyRepository;
    }
}
