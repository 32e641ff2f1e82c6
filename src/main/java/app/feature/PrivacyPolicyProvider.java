/*
 * Exposes the AppComponent's PrivacyPolicyRepository through get(), fetching it on each call and
 * handing it to com.google.gson.internal.c_2.c before returning it to the caller.
 */
package app.feature;

import app.di2.AppComponent;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;

public final class PrivacyPolicyProvider implements cg.a_2 {

    public final AppComponent component;

    public PrivacyPolicyProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        PrivacyPolicyRepository privacyPolicyRepository = component.privacyPolicyRepository();
        com.google.gson.internal.c_2.c(privacyPolicyRepository);
        return privacyPolicyRepository;
    }
}
