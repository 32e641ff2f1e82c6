/*
 * Each get() call takes the PrivacyConsentUseCase from the AppComponent given at construction,
 * passes it to c_2.c, and returns it typed as Object.
 */
package app.di.providers3;

import app.di2.AppComponent;
import app.main2.PrivacyConsentUseCase;
import com.google.gson.internal.c_2;

public final class TariffProvider implements cg.a_2 {

    public final AppComponent component;

    public TariffProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        PrivacyConsentUseCase useCase = component.privacyConsentUseCase();
        c_2.c(useCase);
        return useCase;
    }
}
