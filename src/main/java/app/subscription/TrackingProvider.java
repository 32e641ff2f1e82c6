/*
 * Supplies the component's SensorGate: each get fetches it from app, hands it to c_2.c, then
 * returns it.
 */
package app.subscription;

import cg.Provider;
import com.google.gson.internal.c_2;
import app.di2.AppComponent;
import app.ui.SensorGate;

public final class TrackingProvider implements cg.a_2 {
    public final AppComponent app;

    @Override
    public final Object get() {
        SensorGate sensorGate = this.app.sensorGate();
        c_2.c(sensorGate);
        return sensorGate;
    }

    /**
     * Stored unchecked; a null component fails on the first get.
     */
    public TrackingProvider(AppComponent appComponent) {
        this.app = appComponent;
    }
}
