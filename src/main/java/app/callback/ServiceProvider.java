/*
 * Returns the AlarmStateStream held by an AppComponent from the cg.a_2 get method, after passing
 * it to c_2.c.
 */
package app.callback;

import alarm4.AlarmStateStream;
import app.di2.AppComponent;

/**
 * Provides the {@link AlarmStateStream}.
 */
public final class ServiceProvider implements cg.a_2 {
    public final AppComponent component;

    public ServiceProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * @return the {@link AlarmStateStream}.
     */
    @Override
    public final Object get() {
        // Not cached; every get calls the component.
        AlarmStateStream stream = component.alarmStateStream();
        com.google.gson.internal.c_2.c(stream);
        return stream;
    }
}
