/*
 * Supplies, on each get(), the PrivacyPolicyRepository that AppComponent.getPrivacyRepository()
 * returns, passing it to c_2.c first and returning it as a plain Object; nothing is held between
 * calls.
 */
package app.di6;

import app.di2.AppComponent;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import inject.Provider;

public final class PrivacyPolicyProvider implements cg.a_2 {
    public final AppComponent component;

    public PrivacyPolicyProvider(AppComponent component) {
        this.component = component;
    }

    @Override 
    public final Object get() {
        PrivacyPolicyRepository invoke = this.component.getPrivacyRepository();
        com.google.gson.internal.c_2.c(invoke);
        return invoke;
    }
}
