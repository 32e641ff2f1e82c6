/*
 * Supplies the component's SensorGate: each get reads it from the AppComponent, passes it to
 * c_2.c, and returns it.
 */
package providers;

import app.di2.AppComponent;
import app.ui.SensorGate;

public final class RoofTypeProvider implements cg.a_2 {
    public final AppComponent factory;

    public RoofTypeProvider(AppComponent appComponent) {
        this.factory = appComponent;
    }

    @Override
    public final Object get() {
        SensorGate sensorGate = this.factory.sensorGate();
        com.google.gson.internal.c_2.c(sensorGate);
        return sensorGate;
    }
}
