/*
 * Supplies the AppComponent's EnvironmentRepository; get() reads it from the component on each
 * call, passes it through c_2.c, and returns the same reference typed as Object.
 */
package app.sellerel;

import app.di2.AppComponent;
import app.environment.EnvironmentRepository;
import provider.Provider;

public final class VehicleInfoProvider implements cg.a_2 {
    public final AppComponent component;

    public VehicleInfoProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        EnvironmentRepository environmentRepository = this.component.environmentRepository();
        com.google.gson.internal.c_2.c(environmentRepository);
        return environmentRepository;
    }
}
