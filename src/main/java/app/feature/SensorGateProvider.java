/*
 * get() returns the SensorGate read from the AppComponent on each call, after passing it to
 * com.google.gson.internal.c_2.c.
 */
package app.feature;

import app.di2.AppComponent;
import app.ui.SensorGate;

public final class SensorGateProvider implements cg.a_2 {

    public final AppComponent component;

    public SensorGateProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        SensorGate sensorGate = component.sensorGate();
        com.google.gson.internal.c_2.c(sensorGate);
        return sensorGate;
    }
}
