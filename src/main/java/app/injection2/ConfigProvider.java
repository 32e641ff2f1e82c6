/*
 * Supplies the AppComponent's sensor gate: each get call reads sensorGate() from the stored
 * component, passes the value to c_2.c and returns it.
 */
package app.injection2;

import app.di2.AppComponent;
import app.ui.SensorGate;
import providers.Provider;

public final class ConfigProvider implements cg.a_2 {
    public final AppComponent component;

    public ConfigProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        SensorGate sensorGate = component.sensorGate();
        com.google.gson.internal.c_2.c(sensorGate);
        return sensorGate;
    }
}
