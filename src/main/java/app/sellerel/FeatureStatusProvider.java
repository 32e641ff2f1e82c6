/*
 * On each get(), fetches the alarm state stream from the application component, passes it to c_2.c
 * and returns that same object.
 */
package app.sellerel;

import alarm4.AlarmStateStream;

import app.di2.AppComponent;

import di.Provider;

public final class FeatureStatusProvider implements cg.a_2 {

    public final AppComponent component;

    public FeatureStatusProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AlarmStateStream component = this.component.alarmStateStream();
        com.google.gson.internal.c_2.c(component);
        return component;
    }
}
