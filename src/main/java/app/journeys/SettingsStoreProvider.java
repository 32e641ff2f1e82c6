/*
 * Returns the AppComponent's PrivacyConsentUseCase on each get(), from the same component method
 * PreferencesProvider reads, after passing it to c_2.c.
 */
package app.journeys;

import app.di2.AppComponent;
import app.main2.PrivacyConsentUseCase;
import com.google.gson.internal.c_2;
import provider.Provider;

public final class SettingsStoreProvider implements cg.a_2 {
    /**
     * Set once by the constructor.
     */
    public final AppComponent component;

    public SettingsStoreProvider(AppComponent component) {
        this.component = component;
    }

    @Override // provider.Provider
    public final Object get() {
        PrivacyConsentUseCase privacyConsentUseCase = this.component.privacyConsentUseCase();
        c_2.c(privacyConsentUseCase);
        return privacyConsentUseCase;
    }
}
