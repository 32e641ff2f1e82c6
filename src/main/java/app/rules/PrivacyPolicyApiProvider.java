/*
 * Injection Provider that exposes the component's PrivacyPolicyRepository as an untyped Object
 * from get.
 */
package app.rules;

import app.di2.AppComponent;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;

public final class PrivacyPolicyApiProvider implements injection.Provider {
    public final AppComponent component;

    public PrivacyPolicyApiProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // The repository comes straight from the component each time, so repeated calls return
        // whatever it returns.
        PrivacyPolicyRepository repository = this.component.privacyPolicyRepository();
        com.google.gson.internal.c_2.c(repository);
        return repository;
    }
}
