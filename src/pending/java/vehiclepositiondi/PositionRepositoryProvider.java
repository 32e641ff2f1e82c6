package vehiclepositiondi;

import app.di2.AppComponent;

/**
 * Fetches vehiclePositionRepository() from the app component on every get(). The value passes through c_2.c
 * before being returned.
 */
public final class PositionRepositoryProvider implements cg.a_2 {
    public final AppComponent component;

    public PositionRepositoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        app.di.features.VehiclePositionRepository value = this.component.vehiclePositionRepository();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
