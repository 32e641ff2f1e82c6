/*
 * Injection Provider that supplies the AppComponent's AlarmStateStream when get is called.
 */
package app.rules;

import alarm4.AlarmStateStream;
import app.di2.AppComponent;

public final class PageConfigProvider implements injection.Provider {
    public final AppComponent component;

    public PageConfigProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Each call reads the stream from the component, so its sharing follows the component.
        AlarmStateStream stream = this.component.alarmStateStream();
        com.google.gson.internal.c_2.c(stream);
        return stream;
    }
}
