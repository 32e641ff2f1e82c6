/*
 * Supplies the PrivacyPolicyRepository held by AppComponent: every call to get requests the
 * repository from the component, passes it to c_2.c, and then returns it as a plain Object.
 */
package feature.update;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;

public final class ForcedUpdatePrivacyProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        PrivacyPolicyRepository privacyPolicyRepository = this.component.privacyPolicyRepository();
        c_2.c(privacyPolicyRepository);
        return privacyPolicyRepository;
    }

    public ForcedUpdatePrivacyProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
