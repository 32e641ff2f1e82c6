/*
 * Hands out the SensorGate held by the given AppComponent. Each get call asks the component again,
 * passes the result to c_2.c and then returns that same object.
 */
package app.journeys;

import cg.a_2;

import com.google.gson.internal.c_2;

import app.di2.AppComponent;

import app.ui.SensorGate;

public final class JourneyDataProvider2 implements a_2 {
    public final AppComponent component;

    public JourneyDataProvider2(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        SensorGate sensorGate = this.component.sensorGate();
        c_2.c(sensorGate);
        return sensorGate;
    }
}
