/*
 * Supplies the AppComponent's PrivacyConsentUseCase through a_2's get(), returned untyped.
 */
package app.provider6;

import app.main2.PrivacyConsentUseCase;
import com.google.gson.internal.c_2;
import cg.a_2;
import app.di2.AppComponent;

public final class NetworkStatusProvider implements a_2 {

    public final AppComponent component;

    public NetworkStatusProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Each get() queries the component again and returns the reference it produced, so sharing
        // is up to the component.
        PrivacyConsentUseCase privacyConsentUseCase = component.privacyConsentUseCase();
        c_2.c(privacyConsentUseCase);
        return privacyConsentUseCase;
    }
}
