/*
 * Supplies the PrivacyPolicyRepository held by the AppComponent, asking the component for it on
 * every get() call and passing the value through c_2.c before returning it to the caller.
 */
package app.di.providers5;

import app.di2.AppComponent;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;

public final class PrivacyPolicyProvider implements cg.a_2 {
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
