/*
 * Returns, on each get, the VehiclePositionRepository that the AppComponent supplies, after
 * handing it to c_2.c; only the component is stored, so each call asks it again rather than
 * caching a result.
 */
package app.di.feature;

import app.di.features.VehiclePositionRepository;
import app.di2.AppComponent;

import cg.Provider;

import com.google.gson.internal.c_2;

public final class ProfileProvider implements cg.a_2 {
    public final AppComponent component;

    public ProfileProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        VehiclePositionRepository vehiclePositionRepository = this.component.vehiclePositionRepository();
        c_2.c(vehiclePositionRepository);
        return vehiclePositionRepository;
    }
}
