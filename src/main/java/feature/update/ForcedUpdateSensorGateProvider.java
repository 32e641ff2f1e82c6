/*
 * Gives out the component's SensorGate: every get call asks AppComponent for it, passes it to
 * c_2.c and then returns it as Object.
 */
package feature.update;

import app.di2.AppComponent;
import app.ui.SensorGate;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class ForcedUpdateSensorGateProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        SensorGate sensorGate = this.component.sensorGate();
        c_2.c(sensorGate);
        return sensorGate;
    }

    public ForcedUpdateSensorGateProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
