/*
 * Returns the component's SensorGate on every get() call, after passing it to c_2.c, as a plain
 * Object.
 */
package app.callback;

import app.di2.AppComponent;
import app.ui.SensorGate;

import cg.a_2;

public final class SessionProvider implements a_2 {

    public final AppComponent component;

    public SessionProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        SensorGate sensorGate = component.sensorGate();
        com.google.gson.internal.c_2.c(sensorGate);
        return sensorGate;
    }
}
