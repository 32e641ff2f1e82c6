/*
 * Supplies the privacy consent use case from the AppComponent. On every get call it reads
 * privacyConsentUseCase() from the stored component, passes the value to c_2.c and returns it.
 */
package app.injection2;

import app.di2.AppComponent;
import app.main2.PrivacyConsentUseCase;
import providers.Provider;

public final class ClockProvider implements cg.a_2 {
    public final AppComponent component;

    public ClockProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        PrivacyConsentUseCase privacyConsentUseCase = component.privacyConsentUseCase();
        com.google.gson.internal.c_2.c(privacyConsentUseCase);
        return privacyConsentUseCase;
    }
}
