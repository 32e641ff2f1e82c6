/*
 * Supplies the AppComponent's environment repository. Each get call reads environmentRepository()
 * from the component passed at construction, passes the value to c_2.c and returns it.
 */
package app.injection2;

import app.di2.AppComponent;
import app.environment.EnvironmentRepository;
import providers.Provider;

public final class VehicleProvider implements cg.a_2 {
    public final AppComponent component;

    public VehicleProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        EnvironmentRepository environmentRepository = component.environmentRepository();
        com.google.gson.internal.c_2.c(environmentRepository);
        return environmentRepository;
    }
}
