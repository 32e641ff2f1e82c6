/*
 * Hands out the PrivacyPolicyDueUseCase from the AppComponent: each get() fetches it, passes it to
 * c_2.c, and returns that same reference.
 */
package app.nortatia.di;

import app.di2.AppComponent;
import app.main2.PrivacyPolicyDueUseCase;

public final class VehicleRouteFactory implements cg.a_2 {
    /**
     * Set once by the constructor and read on every get() call.
     */
    public final AppComponent component;

    public VehicleRouteFactory(AppComponent component) {
        this.component = component;
    }


    @Override
    public final Object get() {
        PrivacyPolicyDueUseCase useCase = component.privacyPolicyDueUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }
}
