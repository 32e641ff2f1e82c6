/*
 * Returns, on each get, the PrivacyConsentUseCase that the AppComponent supplies, after handing it
 * to c_2.c; only the component is stored, so each call asks it again.
 */
package app.di.feature;

import app.di2.AppComponent;
import app.main2.PrivacyConsentUseCase;

import cg.Provider;

import com.google.gson.internal.c_2;

public final class UseCaseProvider implements cg.a_2 {
    public final AppComponent component;

    public UseCaseProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        PrivacyConsentUseCase privacyConsentUseCase = this.component.privacyConsentUseCase();
        c_2.c(privacyConsentUseCase);
        return privacyConsentUseCase;
    }
}
