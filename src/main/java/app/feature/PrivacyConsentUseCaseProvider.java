/*
 * Returns the PrivacyConsentUseCase from the AppComponent each time get() is called, after handing
 * that instance to com.google.gson.internal.c_2.c; no value is cached here.
 */
package app.feature;

import app.di2.AppComponent;
import app.main2.PrivacyConsentUseCase;

public final class PrivacyConsentUseCaseProvider implements cg.a_2 {

    public final AppComponent component;

    public PrivacyConsentUseCaseProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        PrivacyConsentUseCase privacyConsentUseCase = component.privacyConsentUseCase();
        com.google.gson.internal.c_2.c(privacyConsentUseCase);
        return privacyConsentUseCase;
    }
}
