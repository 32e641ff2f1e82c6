/*
 * Exposes the component's PrivacyPolicyRepository through DependencyProvider. get() calls
 * privacyPolicyRepository() on the stored AppComponent every time and passes the result to c_2.c
 * before returning it.
 */
package app.changepassword.di;

import app.di2.AppComponent;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import injection.DependencyProvider;

public final class PrivacyPolicyProvider implements DependencyProvider {
    public final AppComponent component;

    public PrivacyPolicyProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        PrivacyPolicyRepository privacyPolicyRepository = this.component.privacyPolicyRepository();
        com.google.gson.internal.c_2.c(privacyPolicyRepository);
        return privacyPolicyRepository;
    }
}
