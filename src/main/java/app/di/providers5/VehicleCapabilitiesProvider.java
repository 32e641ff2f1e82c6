/*
 * Supplies the EnvironmentRepository held by the AppComponent, asking the component for it on
 * every get() call and passing the value through c_2.c before returning it to the caller.
 */
package app.di.providers5;

import app.di2.AppComponent;
import app.environment.EnvironmentRepository;

public final class VehicleCapabilitiesProvider implements cg.a_2 {
    public final AppComponent component;

    public VehicleCapabilitiesProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        EnvironmentRepository environmentRepository = this.component.environmentRepository();
        com.google.gson.internal.c_2.c(environmentRepository);
        return environmentRepository;
    }
}
