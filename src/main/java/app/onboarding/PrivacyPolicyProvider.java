/*
 * Provider whose get() fetches the PrivacyPolicyService from the AppComponent every time it is
 * called, passes it to c_2.c, then returns it as an Object.
 */
package app.onboarding;

import app.di2.AppComponent;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyService;

public final class PrivacyPolicyProvider implements cg.a_2 {
    public final AppComponent component;

    public PrivacyPolicyProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        PrivacyPolicyService privacyPolicyService = this.component.privacyPolicyService();
        com.google.gson.internal.c_2.c(privacyPolicyService);
        return privacyPolicyService;
    }
}
