/*
 * Hands out the ChargeProfileState from the AppComponent: every get() fetches it, passes it to
 * c_2.c, and returns that reference.
 */
package app.nortatia.di;

import app.di2.AppComponent;
import app.main2.ChargeProfileState;

public final class VehicleChargeFactory implements cg.a_2 {
    /**
     * Set once by the constructor and read on every get() call.
     */
    public final AppComponent component;

    public VehicleChargeFactory(AppComponent component) {
        this.component = component;
    }


    @Override
    public final Object get() {
        ChargeProfileState state = component.chargeProfileState();
        com.google.gson.internal.c_2.c(state);
        return state;
    }
}
