/*
 * Bridges AppComponent to cg.a_2. Its get returns the component's AlarmStateStream, so a caller
 * holding this object can put off the lookup until it needs the stream.
 */
package app.injection;

import alarm4.AlarmStateStream;

import app.di2.AppComponent;

import di.Provider;

public final class OpenSettingsProvider implements cg.a_2 {

    public final AppComponent component;

    public OpenSettingsProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        AlarmStateStream stream = component.alarmStateStream();
        com.google.gson.internal.c_2.c(stream);
        return stream;
    }
}
