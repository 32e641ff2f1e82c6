/*
 * Returns the PrivacyPolicyRepository held by the AppComponent from get(), passing it to
 * com.google.gson.internal.c_2.c before handing it back unchanged.
 */
package app.di.factory;

import app.di2.AppComponent;

import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;

public final class PrivacyPolicyFactory implements cg.a_2 {
    public final AppComponent component;

    public PrivacyPolicyFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        PrivacyPolicyRepository policyRepo = this.component.privacyPolicyRepository();
        com.google.gson.internal.c_2.c(policyRepo);
        return policyRepo;
    }
}
