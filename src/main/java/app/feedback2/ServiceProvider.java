/*
 * Returns the component's PrivacyConsentUseCase from get(), asking the component on each call and
 * passing the value to c_2.c before handing it back as an Object.
 */
package app.feedback2;

import app.di2.AppComponent;
import app.main2.PrivacyConsentUseCase;

public final class ServiceProvider implements cg.a_2 {
    public final AppComponent component;

    public ServiceProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        PrivacyConsentUseCase privacyConsentUseCase = this.component.privacyConsentUseCase();
        com.google.gson.internal.c_2.c(privacyConsentUseCase);
        return privacyConsentUseCase;
    }
}
