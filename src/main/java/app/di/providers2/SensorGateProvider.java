/*
 * Supplies the AppComponent's SensorGate and asks the component again on each get() call.
 */
package app.di.providers2;

import app.di2.AppComponent;
import provision.Provider;
import app.ui.SensorGate;

public final class SensorGateProvider implements cg.a_2 {
    public final AppComponent appComponent;

    public SensorGateProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // The gate is passed to c_2.c, and then the same reference is returned.
        SensorGate sensorGate = appComponent.sensorGate();
        com.google.gson.internal.c_2.c(sensorGate);
        return sensorGate;
    }
}
