/*
 * Hands out the VehicleRunningStatus from the AppComponent: each get() fetches it, passes it to
 * c_2.c, and returns that reference.
 */
package app.nortatia.di;

import app.di2.AppComponent;
import app.vehicle3.VehicleRunningStatus;

public final class VehicleModelFactory implements cg.a_2 {
    /**
     * Assigned once in the constructor; each get() queries it afresh.
     */
    public final AppComponent component;

    public VehicleModelFactory(AppComponent component) {
        this.component = component;
    }


    @Override
    public final Object get() {
        VehicleRunningStatus status = component.vehicleRunningStatus();
        com.google.gson.internal.c_2.c(status);
        return status;
    }
}
