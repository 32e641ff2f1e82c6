/*
 * Despite its name, get returns the AppComponent's VehicleStreams instance; each call fetches it
 * from the component anew, hands it to c_2.c, then returns it.
 */
package di.providers;

import app.di2.AppComponent;
import app.toggle.VehicleStreams;
import inject.Provider;

public final class FeatureToggleRepositoryProvider implements cg.a_2 {
    public final AppComponent component;

    public FeatureToggleRepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        VehicleStreams vehicleStreams = this.component.vehicleStreams();
        com.google.gson.internal.c_2.c(vehicleStreams);
        return vehicleStreams;
    }
}
