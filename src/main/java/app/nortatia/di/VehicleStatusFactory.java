/*
 * Supplies the EnvironmentRepository held by the AppComponent: every get() call fetches it, passes
 * it to c_2.c, and returns that same reference.
 */
package app.nortatia.di;

import app.di2.AppComponent;
import app.environment.EnvironmentRepository;

public final class VehicleStatusFactory implements cg.a_2 {
    /**
     * Set once by the constructor and read on every get() call.
     */
    public final AppComponent component;

    public VehicleStatusFactory(AppComponent component) {
        this.component = component;
    }


    @Override
    public final Object get() {
        EnvironmentRepository repository = component.environmentRepository();
        com.google.gson.internal.c_2.c(repository);
        return repository;
    }
}
