/*
 * Returns the PrivacyConsentUseCase held by the AppComponent from get(), passing it to
 * com.google.gson.internal.c_2.c before handing it back unchanged.
 */
package app.di.factory;

import app.di2.AppComponent;

import app.main2.PrivacyConsentUseCase;

public final class PrivacyConsentUseCaseFactory implements cg.a_2 {
    public final AppComponent component;

    public PrivacyConsentUseCaseFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        PrivacyConsentUseCase consentUseCase = this.component.privacyConsentUseCase();
        com.google.gson.internal.c_2.c(consentUseCase);
        return consentUseCase;
    }
}
