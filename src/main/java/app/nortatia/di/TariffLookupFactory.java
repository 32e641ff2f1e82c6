/*
 * Supplies the SensorGate from the AppComponent: every get() call fetches it, passes it to c_2.c,
 * and returns that same reference.
 */
package app.nortatia.di;

import app.di2.AppComponent;
import app.ui.SensorGate;

public final class TariffLookupFactory implements cg.a_2 {
    /**
     * Set once by the constructor and read on every get() call.
     */
    public final AppComponent component;

    public TariffLookupFactory(AppComponent component) {
        this.component = component;
    }


    @Override
    public final Object get() {
        SensorGate gate = component.sensorGate();
        com.google.gson.internal.c_2.c(gate);
        return gate;
    }
}
