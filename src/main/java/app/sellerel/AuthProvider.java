/*
 * Hands out the component's PrivacyConsentUseCase; get() fetches it from the AppComponent on every
 * call, runs it through c_2.c, then returns it untyped.
 */
package app.sellerel;

import app.di2.AppComponent;
import app.main2.PrivacyConsentUseCase;
import provider.Provider;

public final class AuthProvider implements cg.a_2 {
    public final AppComponent component;

    public AuthProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        PrivacyConsentUseCase privacyConsentUseCase = this.component.privacyConsentUseCase();
        com.google.gson.internal.c_2.c(privacyConsentUseCase);
        return privacyConsentUseCase;
    }
}
