/*
 * Supplies the PinRepository from the stored AppComponent: each get() calls pinRepository(),
 * passes the result to c_2.c, and returns it as an Object that callers must cast.
 */
package app.peltevo;

import javax.inject.Provider;

import app.biometrics3.PinRepository;
import app.di2.AppComponent;

public final class VehicleStatusProvider implements cg.a_2 {
    public final AppComponent component;

    public VehicleStatusProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.component;
        PinRepository pinRepository = appComponent.pinRepository();
        com.google.gson.internal.c_2.c(pinRepository);
        return pinRepository;
    }
}
