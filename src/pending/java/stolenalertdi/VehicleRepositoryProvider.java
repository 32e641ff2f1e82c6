package stolenalertdi;

import app.di2.AppComponent;

/**
 * Fetches vehicleRepository() from the app component on every get(). The value passes through c_2.c
 * before being returned.
 */
public final class VehicleRepositoryProvider implements cg.a_2 {
    public final AppComponent component;

    public VehicleRepositoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        com.prireto.jaguar.api.vehicle.VehicleRepository value = this.component.vehicleRepository();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
