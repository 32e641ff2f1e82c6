/*
 * Produces the component's PrivacyConsentUseCase on each get(): it calls privacyConsentUseCase()
 * afresh, hands the value to c_2.c and returns it, and keeps no instance here.
 */
package peltevo.settings.consumers;

import app.di2.AppComponent;

import app.main2.PrivacyConsentUseCase;

import cg.a_2;

import com.google.gson.internal.c_2;

public final class PolicyProvider implements a_2 {
    public final AppComponent component;

    public PolicyProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        PrivacyConsentUseCase privacyConsentUseCase = component.privacyConsentUseCase();
        c_2.c(privacyConsentUseCase);
        return privacyConsentUseCase;
    }
}
