/*
 * Bridges AppComponent to cg.a_2. Its get returns the component's PrivacyConsentUseCase, fetched
 * per call and passed through c_2.c before being returned.
 */
package app.injection;

import app.di2.AppComponent;

import app.main2.PrivacyConsentUseCase;

import di.Provider;

public final class TimeProvider implements cg.a_2 {

    public final AppComponent component;

    public TimeProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        PrivacyConsentUseCase useCase = component.privacyConsentUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }
}
