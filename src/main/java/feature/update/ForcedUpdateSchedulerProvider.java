/*
 * Provides the component's VehicleStreams: each get call fetches them from the stored
 * AppComponent, hands the instance to c_2.c and returns it as Object.
 */
package feature.update;

import app.di2.AppComponent;
import app.toggle.VehicleStreams;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class ForcedUpdateSchedulerProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        VehicleStreams vehicleStreams = this.component.vehicleStreams();
        c_2.c(vehicleStreams);
        return vehicleStreams;
    }

    public ForcedUpdateSchedulerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
