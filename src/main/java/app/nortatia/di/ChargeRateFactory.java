/*
 * Hands out the PrivacyConsentUseCase from the AppComponent: each get() fetches it, passes it
 * through c_2.c, and returns that same reference.
 */
package app.nortatia.di;

import app.di2.AppComponent;
import app.main2.PrivacyConsentUseCase;

public final class ChargeRateFactory implements cg.a_2 {
    /**
     * Only source of the returned value; fixed at construction.
     */
    public final AppComponent component;

    public ChargeRateFactory(AppComponent component) {
        this.component = component;
    }


    @Override
    public final Object get() {
        PrivacyConsentUseCase useCase = component.privacyConsentUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }
}
