/*
 * Injection Provider that exposes the AppComponent's SensorGate through the untyped get method.
 */
package app.rules;

import app.di2.AppComponent;
import app.ui.SensorGate;

public final class ConnectivityProvider implements injection.Provider {
    public final AppComponent component;

    public ConnectivityProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // No caching happens here; each get asks the component again.
        SensorGate sensorGate = this.component.sensorGate();
        com.google.gson.internal.c_2.c(sensorGate);
        return sensorGate;
    }
}
