/*
 * Returns the PrivacyPolicyDueUseCase held by the AppComponent from get(), passing it to
 * com.google.gson.internal.c_2.c first and then handing it back unchanged.
 */
package app.di.factory;

import app.di2.AppComponent;

import app.main2.PrivacyPolicyDueUseCase;

public final class PrivacyPolicyDueUseCaseFactory implements cg.a_2 {
    public final AppComponent component;

    public PrivacyPolicyDueUseCaseFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        PrivacyPolicyDueUseCase policyUseCase = this.component.privacyPolicyDueUseCase();
        com.google.gson.internal.c_2.c(policyUseCase);
        return policyUseCase;
    }
}
