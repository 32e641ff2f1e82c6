/*
 * Provider whose get() fetches the SensorGate from the AppComponent on each call, passes it to
 * c_2.c and returns it.
 */
package app.onboarding;

import app.di2.AppComponent;
import app.ui.SensorGate;

public final class NavigationProvider implements cg.a_2 {
    public final AppComponent component;

    public NavigationProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        SensorGate sensorGate = this.component.sensorGate();
        com.google.gson.internal.c_2.c(sensorGate);
        return sensorGate;
    }
}
