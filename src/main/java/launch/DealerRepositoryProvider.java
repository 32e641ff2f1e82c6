package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.vehicleRepository() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class DealerRepositoryProvider implements cg.a_2 {
    public final AppComponent component;

    public DealerRepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        com.prireto.jaguar.api.vehicle.VehicleRepository value = component.vehicleRepository();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
