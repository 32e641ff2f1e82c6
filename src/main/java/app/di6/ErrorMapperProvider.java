/*
 * Supplies, on each get(), the ErrorMapper that AppComponent.getVehicleConnectionSource() returns,
 * passing it to c_2.c first and returning it as a plain Object afterwards.
 */
package app.di6;

import app.di2.AppComponent;
import com.prireto.jaguar.api.ErrorMapper;
import inject.Provider;

public final class ErrorMapperProvider implements cg.a_2 {
    public final AppComponent component;

    public ErrorMapperProvider(AppComponent component) {
        this.component = component;
    }

    @Override 
    public final Object get() {
        ErrorMapper invoke = this.component.getVehicleConnectionSource();
        com.google.gson.internal.c_2.c(invoke);
        return invoke;
    }
}
