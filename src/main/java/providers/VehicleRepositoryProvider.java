/*
 * Supplies the component's PrivacyConsentUseCase: get reads it from the AppComponent on every
 * call, hands it to c_2.c, and returns it as Object.
 */
package providers;

import app.di2.AppComponent;
import app.main2.PrivacyConsentUseCase;

public final class VehicleRepositoryProvider implements cg.a_2 {
    public final AppComponent factory;

    public VehicleRepositoryProvider(AppComponent appComponent) {
        this.factory = appComponent;
    }

    @Override
    public final Object get() {
        PrivacyConsentUseCase privacyConsentUseCase = this.factory.privacyConsentUseCase();
        com.google.gson.internal.c_2.c(privacyConsentUseCase);
        return privacyConsentUseCase;
    }
}
