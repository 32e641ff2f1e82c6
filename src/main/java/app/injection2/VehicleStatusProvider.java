/*
 * Supplies the router update use case from the AppComponent. Each get call reads
 * routerUpdateUseCase() from the stored component, passes the value to c_2.c and returns it.
 */
package app.injection2;

import app.di2.AppComponent;
import inappupdate.RouterUpdateUseCase;
import providers.Provider;

public final class VehicleStatusProvider implements cg.a_2 {
    public final AppComponent component;

    public VehicleStatusProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        RouterUpdateUseCase routerUpdateUseCase = component.routerUpdateUseCase();
        com.google.gson.internal.c_2.c(routerUpdateUseCase);
        return routerUpdateUseCase;
    }
}
