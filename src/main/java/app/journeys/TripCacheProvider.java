/*
 * Provides the component's SensorGate: get() calls sensorGate() on the AppComponent, runs it
 * through c_2.c, and returns it.
 */
package app.journeys;

import app.di2.AppComponent;
import app.ui.SensorGate;
import com.google.gson.internal.c_2;
import provider.Provider;

public final class TripCacheProvider implements cg.a_2 {
    /**
     * Final; assigned by the constructor.
     */
    public final AppComponent component;

    public TripCacheProvider(AppComponent component) {
        this.component = component;
    }

    @Override // provider.Provider
    public final Object get() {
        SensorGate sensorGate = this.component.sensorGate();
        c_2.c(sensorGate);
        return sensorGate;
    }
}
