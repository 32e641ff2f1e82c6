/*
 * Supplies the AlarmStateStream from the AppComponent: each get() asks the component, passes the
 * stream to c_2.c, and returns it.
 */
package app.nortatia.di;

import alarm4.AlarmStateStream;

import app.di2.AppComponent;

public final class FuelStatusFactory implements cg.a_2 {
    /**
     * Set once by the constructor and read on every get() call.
     */
    public final AppComponent component;

    public FuelStatusFactory(AppComponent component) {
        this.component = component;
    }


    @Override
    public final Object get() {
        AlarmStateStream stream = component.alarmStateStream();
        com.google.gson.internal.c_2.c(stream);
        return stream;
    }
}
