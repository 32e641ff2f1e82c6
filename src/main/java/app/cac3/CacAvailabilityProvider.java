/*
 * Hands out the CacMarketAvailabilityUseCase held by the AppComponent given at construction, and
 * asks the component again on every get() call.
 */
package app.cac3;

import app.cac.CacMarketAvailabilityUseCase;
import app.di2.AppComponent;
import provision.Provider;

public final class CacAvailabilityProvider implements cg.a_2 {
    public final AppComponent appComponent;

    public CacAvailabilityProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // The component's result is passed to c_2.c first, and then the same reference is
        // returned.
        CacMarketAvailabilityUseCase cacMarketAvailabilityUseCase = appComponent.cacMarketAvailabilityUseCase();
        com.google.gson.internal.c_2.c(cacMarketAvailabilityUseCase);
        return cacMarketAvailabilityUseCase;
    }
}
