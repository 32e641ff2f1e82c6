/*
 * Returns the AppComponent's SensorGate on every get() call, looked up on the component each time
 * and passed through c_2.c before it is returned.
 */
package app.di.providers5;

import app.di2.AppComponent;
import app.ui.SensorGate;

public final class RemoteCommandProvider implements cg.a_2 {
    public final AppComponent component;

    public RemoteCommandProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        SensorGate sensorGate = this.component.sensorGate();
        com.google.gson.internal.c_2.c(sensorGate);
        return sensorGate;
    }
}
