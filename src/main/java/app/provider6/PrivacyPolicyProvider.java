/*
 * Returns, through a_2's untyped get(), the PrivacyPolicyRepository that the AppComponent given to
 * the constructor exposes.
 */
package app.provider6;

import com.google.gson.internal.c_2;
import cg.a_2;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import app.di2.AppComponent;

public final class PrivacyPolicyProvider implements a_2 {

    public final AppComponent component;

    public PrivacyPolicyProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // The component is consulted on every call, so this class holds no state beyond it.
        PrivacyPolicyRepository privacyPolicyRepository = component.privacyPolicyRepository();
        c_2.c(privacyPolicyRepository);
        return privacyPolicyRepository;
    }
}
