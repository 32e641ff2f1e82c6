/*
 * Bridges AppComponent to cg.a_2. Its get looks up the component's SensorGate on each call, runs
 * it through c_2.c and returns that object.
 */
package app.injection;

import app.di2.AppComponent;

import app.ui.SensorGate;

import di.Provider;

public final class ErrorProvider implements cg.a_2 {

    public final AppComponent component;

    public ErrorProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        SensorGate sensorGate = component.sensorGate();
        com.google.gson.internal.c_2.c(sensorGate);
        return sensorGate;
    }
}
