/*
 * Exposes the AppComponent's SensorGate through get; each call fetches it from the component, runs
 * c_2.c on it, and returns it untyped.
 */
package app.providers2;

import app.di2.AppComponent;

import app.ui.SensorGate;

public final class RetrofitProvider implements cg.a_2 {
    public final AppComponent component;

    public RetrofitProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        SensorGate sensorGate = this.component.getSensorGate();
        com.google.gson.internal.c_2.c(sensorGate);
        return sensorGate;
    }
}
