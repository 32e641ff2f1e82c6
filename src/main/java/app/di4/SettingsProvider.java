/*
 * Exposes AppComponent's SensorGate through cg.a_2; each get() asks the component again, passes
 * the gate to c_2.c and returns it.
 */
package app.di4;

import app.di2.AppComponent;
import app.inject.Provider;
import app.ui.SensorGate;

public final class SettingsProvider implements cg.a_2 {
    public final AppComponent component;

    public SettingsProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        SensorGate sensorGate = component.sensorGate();
        com.google.gson.internal.c_2.c(sensorGate);
        return sensorGate;
    }
}
