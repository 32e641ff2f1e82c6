/*
 * Supplies the PrivacyPolicyRepository held by AppComponent: each call to get asks the component
 * for the repository, hands it to c_2.c, and then returns it as a plain Object.
 */
package di.providers2;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;

public final class PrivacyPolicyProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        PrivacyPolicyRepository privacyPolicyRepository = this.component.privacyPolicyRepository();
        c_2.c(privacyPolicyRepository);
        return privacyPolicyRepository;
    }

    public PrivacyPolicyProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
