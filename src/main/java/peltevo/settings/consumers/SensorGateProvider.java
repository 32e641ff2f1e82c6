/*
 * Returns component.sensorGate() on every get() after applying c_2.c; the provider holds only the
 * component.
 */
package peltevo.settings.consumers;

import app.di2.AppComponent;

import app.ui.SensorGate;

import cg.a_2;

import com.google.gson.internal.c_2;

public final class SensorGateProvider implements a_2 {
    public final AppComponent component;

    public SensorGateProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        SensorGate sensorGate = component.sensorGate();
        c_2.c(sensorGate);
        return sensorGate;
    }
}
