/*
 * Each get() call fetches the SensorGate from the AppComponent given at construction, passes it to
 * c_2.c, and returns it as an Object.
 */
package app.di.providers3;

import app.di2.AppComponent;
import app.ui.SensorGate;
import com.google.gson.internal.c_2;

public final class DepartureProvider implements cg.a_2 {

    public final AppComponent component;

    public DepartureProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        SensorGate sensorGate = component.sensorGate();
        c_2.c(sensorGate);
        return sensorGate;
    }
}
