/*
 * On each get(), fetches the sensor gate from the application component, passes it to c_2.c and
 * returns that same object.
 */
package app.sellerel;

import app.di2.AppComponent;

import app.ui.SensorGate;

import di.Provider;

public final class ForecastProvider implements cg.a_2 {

    public final AppComponent component;

    public ForecastProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        SensorGate component = this.component.sensorGate();
        com.google.gson.internal.c_2.c(component);
        return component;
    }
}
