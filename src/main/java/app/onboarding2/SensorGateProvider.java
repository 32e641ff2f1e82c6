/*
 * Returns the AppComponent's SensorGate from get after passing it to c_2.c.
 */
package app.onboarding2;

import app.di2.AppComponent;
import app.ui.SensorGate;
import injection.Provider;

public final class SensorGateProvider implements cg.a_2 {
    public final AppComponent component;

    public SensorGateProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Fetched anew on each call instead of being stored at construction.
        SensorGate sensorGate = this.component.sensorGate();
        com.google.gson.internal.c_2.c(sensorGate);
        return sensorGate;
    }
}
