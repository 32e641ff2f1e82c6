/*
 * Supplies the VehicleStreams instance that comes from the AppComponent held in appComponent.
 */
package app.cards;

import app.di2.AppComponent;
import app.toggle.VehicleStreams;
import injection.Provider;

public final class ConnectivityProvider implements cg.a_2 {

    public final AppComponent appComponent;

    /**
     * Each call fetches from the component again, so any sharing of instances is left to
     * AppComponent.
     */
    @Override
    public final Object get() {
        VehicleStreams vehicleStreams = this.appComponent.vehicleStreams();
        com.google.gson.internal.c_2.c(vehicleStreams);
        return vehicleStreams;
    }

    public ConnectivityProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
