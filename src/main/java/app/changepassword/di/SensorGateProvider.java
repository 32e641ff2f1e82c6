/*
 * get() fetches SensorGate from the stored AppComponent, passes it to c_2.c and returns it;
 * nothing is cached between calls.
 */
package app.changepassword.di;

import app.di2.AppComponent;
import app.ui.SensorGate;
import injection.DependencyProvider;

public final class SensorGateProvider implements DependencyProvider {
    public final AppComponent component;

    public SensorGateProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        SensorGate sensorGate = this.component.sensorGate();
        com.google.gson.internal.c_2.c(sensorGate);
        return sensorGate;
    }
}
