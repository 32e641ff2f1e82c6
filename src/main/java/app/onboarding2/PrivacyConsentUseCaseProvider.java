/*
 * Supplies the AppComponent's PrivacyConsentUseCase through get, passing it to c_2.c first and
 * returning it as an untyped Object.
 */
package app.onboarding2;

import app.di2.AppComponent;
import app.main2.PrivacyConsentUseCase;
import injection.Provider;

public final class PrivacyConsentUseCaseProvider implements cg.a_2 {
    public final AppComponent component;

    public PrivacyConsentUseCaseProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // The component is consulted anew on every call; nothing is stored in this provider.
        PrivacyConsentUseCase privacyConsentUseCase = this.component.privacyConsentUseCase();
        com.google.gson.internal.c_2.c(privacyConsentUseCase);
        return privacyConsentUseCase;
    }
}
