/*
 * Returns the PrivacyPolicyRepository of the AppComponent given at construction; every get() call
 * asks the component again, passes the repository to c_2.c, and hands it back as an Object.
 */
package app.di.providers3;

import app.di2.AppComponent;
import com.google.gson.internal.c_2;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;

public final class PrivacyPolicyProvider implements cg.a_2 {

    public final AppComponent component;

    public PrivacyPolicyProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        PrivacyPolicyRepository privacyPolicyRepository = component.privacyPolicyRepository();
        c_2.c(privacyPolicyRepository);
        return privacyPolicyRepository;
    }
}
