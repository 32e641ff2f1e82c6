/*
 * Returns the AppComponent's SensorGate from get(), passing it to com.google.gson.internal.c_2.c
 * before handing it back unchanged.
 */
package app.di.factory;

import app.di2.AppComponent;

import app.ui.SensorGate;

public final class SensorGateFactory implements cg.a_2 {
    public final AppComponent component;

    public SensorGateFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        SensorGate sensorGate = this.component.sensorGate();
        com.google.gson.internal.c_2.c(sensorGate);
        return sensorGate;
    }
}
