/*
 * Returns the AlarmStateStream held by the AppComponent from get(), passing it to
 * com.google.gson.internal.c_2.c before handing it back.
 */
package app.di.factory;

import alarm4.AlarmStateStream;

import app.di2.AppComponent;

public final class AlarmStateStreamFactory implements cg.a_2 {
    public final AppComponent component;

    public AlarmStateStreamFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        AlarmStateStream stream = this.component.alarmStateStream();
        com.google.gson.internal.c_2.c(stream);
        return stream;
    }
}
