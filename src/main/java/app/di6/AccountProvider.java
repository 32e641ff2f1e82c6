/*
 * Supplies, on each get(), the PrivacyConsentUseCase that AppComponent.getTrackingManager()
 * returns, passing it to c_2.c first and returning it as a plain Object from its cg.a_2 get().
 */
package app.di6;

import app.di2.AppComponent;
import app.main2.PrivacyConsentUseCase;
import inject.Provider;

public final class AccountProvider implements cg.a_2 {
    public final AppComponent component;

    public AccountProvider(AppComponent component) {
        this.component = component;
    }

    @Override 
    public final Object get() {
        PrivacyConsentUseCase invoke = this.component.getTrackingManager();
        com.google.gson.internal.c_2.c(invoke);
        return invoke;
    }
}
