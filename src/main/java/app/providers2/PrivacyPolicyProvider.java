/*
 * Supplies the PrivacyPolicyRepository from the AppComponent passed to the constructor: get reads
 * it from the component on each call, passes it to c_2.c and returns it.
 */
package app.providers2;

import app.di2.AppComponent;

import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;

public final class PrivacyPolicyProvider implements cg.a_2 {
    public final AppComponent component;

    public PrivacyPolicyProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        PrivacyPolicyRepository privacyPolicyRepository = this.component.getPrivacyPolicyRepository();
        com.google.gson.internal.c_2.c(privacyPolicyRepository);
        return privacyPolicyRepository;
    }
}
