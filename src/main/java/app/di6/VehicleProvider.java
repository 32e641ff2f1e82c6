/*
 * Supplies, on each get(), the EnvironmentRepository that AppComponent.getUserEmailUseCase()
 * returns, passing it to c_2.c first and returning it as a plain Object afterwards.
 */
package app.di6;

import app.di2.AppComponent;
import app.environment.EnvironmentRepository;
import inject.Provider;

public final class VehicleProvider implements cg.a_2 {
    public final AppComponent component;

    public VehicleProvider(AppComponent component) {
        this.component = component;
    }

    @Override 
    public final Object get() {
        EnvironmentRepository invoke = this.component.getUserEmailUseCase();
        com.google.gson.internal.c_2.c(invoke);
        return invoke;
    }
}
