package app.callback;

import app.di2.AppComponent;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;

/**
 * Supplies the component's PrivacyPolicyRepository. The component is asked again on every get();
 * nothing is cached here.
 */
public final class PrivacyPolicyProvider implements cg.a_2 {
    public final AppComponent component;

    public PrivacyPolicyProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        PrivacyPolicyRepository privacyPolicyRepository = this.component.getPrivacyPolicyRepository();
        com.google.gson.internal.c_2.c(privacyPolicyRepository);
        return privacyPolicyRepository;
    }
}
