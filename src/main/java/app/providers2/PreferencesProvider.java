/*
 * Hands out the PrivacyPolicyDueUseCase held by the AppComponent; every get call fetches it again
 * from the component, runs c_2.c on it and returns it untyped.
 */
package app.providers2;

import app.di2.AppComponent;

import app.main2.PrivacyPolicyDueUseCase;

public final class PreferencesProvider implements cg.a_2 {
    public final AppComponent component;

    public PreferencesProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        PrivacyPolicyDueUseCase privacyPolicyDueUseCase = this.component.getPrivacyPolicyDueUseCase();
        com.google.gson.internal.c_2.c(privacyPolicyDueUseCase);
        return privacyPolicyDueUseCase;
    }
}
