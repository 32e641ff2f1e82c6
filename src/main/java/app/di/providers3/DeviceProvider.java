/*
 * Hands back the EnvironmentRepository of the AppComponent given at construction; every get() call
 * asks the component again, passes the result to c_2.c, and returns it.
 */
package app.di.providers3;

import app.di2.AppComponent;
import app.environment.EnvironmentRepository;
import com.google.gson.internal.c_2;

public final class DeviceProvider implements cg.a_2 {

    public final AppComponent component;

    public DeviceProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        EnvironmentRepository environmentRepository = component.environmentRepository();
        c_2.c(environmentRepository);
        return environmentRepository;
    }
}
