/*
 * Provider whose get() asks the AppComponent for its PrivacyConsentUseCase on each call, passes it
 * to c_2.c and returns it as an Object.
 */
package app.onboarding;

import app.di2.AppComponent;
import app.main2.PrivacyConsentUseCase;

public final class RepositoryProvider implements cg.a_2 {
    public final AppComponent component;

    public RepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        PrivacyConsentUseCase privacyConsentUseCase = this.component.privacyConsentUseCase();
        com.google.gson.internal.c_2.c(privacyConsentUseCase);
        return privacyConsentUseCase;
    }
}
