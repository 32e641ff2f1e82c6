/*
 * Bridges a_2 to the AppComponent: get() returns its SensorGate as an Object.
 */
package app.provider6;

import app.ui.SensorGate;
import com.google.gson.internal.c_2;
import cg.a_2;
import app.di2.AppComponent;

public final class PreferencesProvider implements a_2 {

    public final AppComponent component;

    public PreferencesProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // No instance is kept here; each call asks the component.
        SensorGate sensorGate = component.sensorGate();
        c_2.c(sensorGate);
        return sensorGate;
    }
}
