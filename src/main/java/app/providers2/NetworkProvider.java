/*
 * Exposes the AppComponent's PrivacyConsentUseCase via get, which looks it up on the component
 * each time, passes it to c_2.c, and returns it as Object.
 */
package app.providers2;

import app.di2.AppComponent;

import app.main2.PrivacyConsentUseCase;

public final class NetworkProvider implements cg.a_2 {
    public final AppComponent component;

    public NetworkProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        PrivacyConsentUseCase privacyConsentUseCase = this.component.getPrivacyConsentUseCase();
        com.google.gson.internal.c_2.c(privacyConsentUseCase);
        return privacyConsentUseCase;
    }
}
