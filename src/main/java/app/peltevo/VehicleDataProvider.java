/*
 * Supplies the EnvironmentRepository from the stored AppComponent: each get() calls
 * environmentRepository(), hands the result to c_2.c, and returns it untyped, so callers must cast
 * it.
 */
package app.peltevo;

import javax.inject.Provider;

import app.di2.AppComponent;
import app.environment.EnvironmentRepository;

public final class VehicleDataProvider implements cg.a_2 {
    public final AppComponent component;

    public VehicleDataProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.component;
        EnvironmentRepository environmentRepository = appComponent.environmentRepository();
        com.google.gson.internal.c_2.c(environmentRepository);
        return environmentRepository;
    }
}
