/*
 * Supplies the PrivacyPolicyRepository held by the AppComponent: each get() call asks the
 * component for it, passes it to c_2.c, and returns that same reference.
 */
package app.nortatia.di;

import app.di2.AppComponent;

import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;

public final class PrivacyPolicyFactory implements cg.a_2 {
    /**
     * Set once by the constructor and read again on every get() call.
     */
    public final AppComponent component;

    public PrivacyPolicyFactory(AppComponent component) {
        this.component = component;
    }


    @Override
    public final Object get() {
        PrivacyPolicyRepository repository = component.privacyPolicyRepository();
        com.google.gson.internal.c_2.c(repository);
        return repository;
    }
}
