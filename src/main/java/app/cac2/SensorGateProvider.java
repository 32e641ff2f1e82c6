/*
 * Supplies the SensorGate from the stored AppComponent; each get call asks the component for it,
 * passes it to c_2.c and returns it as Object.
 */
package app.cac2;

import app.di2.AppComponent;
import app.ui.SensorGate;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class SensorGateProvider implements a_2 {
    public final AppComponent component;

    public SensorGateProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        SensorGate gate = component.sensorGate();
        c_2.c(gate);
        return gate;
    }
}
