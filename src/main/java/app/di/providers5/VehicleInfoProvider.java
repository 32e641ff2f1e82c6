/*
 * Hands out the PrivacyConsentUseCase of its AppComponent, asking the component for it on each
 * get() call and passing it through c_2.c before returning it.
 */
package app.di.providers5;

import app.di2.AppComponent;
import app.main2.PrivacyConsentUseCase;

public final class VehicleInfoProvider implements cg.a_2 {
    public final AppComponent component;

    public VehicleInfoProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        PrivacyConsentUseCase privacyConsentUseCase = this.component.privacyConsentUseCase();
        com.google.gson.internal.c_2.c(privacyConsentUseCase);
        return privacyConsentUseCase;
    }
}
