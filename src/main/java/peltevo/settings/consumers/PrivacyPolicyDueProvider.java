/*
 * Returns the PrivacyPolicyDueUseCase from component.privacyPolicyDueUseCase() whenever get()
 * runs; the result goes through c_2.c first and the provider does not retain it.
 */
package peltevo.settings.consumers;

import app.di2.AppComponent;

import app.main2.PrivacyPolicyDueUseCase;

import cg.a_2;

import com.google.gson.internal.c_2;

public final class PrivacyPolicyDueProvider implements a_2 {
    public final AppComponent component;

    public PrivacyPolicyDueProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        PrivacyPolicyDueUseCase privacyPolicyDueUseCase = component.privacyPolicyDueUseCase();
        c_2.c(privacyPolicyDueUseCase);
        return privacyPolicyDueUseCase;
    }
}
