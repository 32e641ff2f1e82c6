/*
 * Gives out the component's SensorGate: get requests it from the stored AppComponent on every
 * call, passes it to c_2.c and returns it.
 */
package di.providers2;

import app.di2.AppComponent;
import app.ui.SensorGate;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class SensorGateProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        SensorGate sensorGate = this.component.sensorGate();
        c_2.c(sensorGate);
        return sensorGate;
    }

    public SensorGateProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
