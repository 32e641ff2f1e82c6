/*
 * Asks the app component for the privacy-policy repository on every get call and returns it as
 * Object.
 */
package app.privacy;

import app.di2.AppComponent;

import com.google.gson.internal.c_2;

import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;

public final class PrivacyPolicyProvider implements cg.a_2 {
    public final AppComponent component;

    public PrivacyPolicyProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        PrivacyPolicyRepository repository = component.privacyPolicyRepository();
        c_2.c(repository);
        return repository;
    }
}
