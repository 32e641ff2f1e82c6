/*
 * Supplies the sensor gate from the AppComponent on demand; every get call fetches it from the
 * component anew, hands it to c_2.c, then returns it.
 */
package di.providers;

import app.di2.AppComponent;
import app.ui.SensorGate;
import inject.Provider;

public final class ComponentProvider9 implements cg.a_2 {
    public final AppComponent component;

    public ComponentProvider9(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        SensorGate sensorGate = this.component.sensorGate();
        com.google.gson.internal.c_2.c(sensorGate);
        return sensorGate;
    }
}
