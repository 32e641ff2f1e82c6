/*
 * Lets the component's PrivacyPolicyRepository be handed out through the cg.a_2 interface. Its get
 * performs the lookup on each call, passes the repository through c_2.c and returns it.
 */
package app.injection;

import app.di2.AppComponent;

import di.Provider;

import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;

public final class PrivacyPolicyProvider implements cg.a_2 {

    public final AppComponent component;

    public PrivacyPolicyProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        PrivacyPolicyRepository repository = component.privacyPolicyRepository();
        com.google.gson.internal.c_2.c(repository);
        return repository;
    }
}
