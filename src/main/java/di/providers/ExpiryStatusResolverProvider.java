/*
 * Despite its name, get returns the AppComponent's privacy consent use case; each call fetches it
 * from the component anew, hands it to c_2.c, then returns it.
 */
package di.providers;

import app.di2.AppComponent;
import app.main2.PrivacyConsentUseCase;
import inject.Provider;

public final class ExpiryStatusResolverProvider implements cg.a_2 {
    public final AppComponent component;

    public ExpiryStatusResolverProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        PrivacyConsentUseCase privacyConsentUseCase = this.component.privacyConsentUseCase();
        com.google.gson.internal.c_2.c(privacyConsentUseCase);
        return privacyConsentUseCase;
    }
}
