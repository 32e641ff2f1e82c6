/*
 * On each get() call asks the AppComponent for its AlarmStateStream, passes it to
 * com.google.gson.internal.c_2.c, and returns that same object.
 */
package app.feature;

import alarm4.AlarmStateStream;
import app.di2.AppComponent;

public final class AlarmStateStreamProvider implements cg.a_2 {

    public final AppComponent component;

    public AlarmStateStreamProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        AlarmStateStream alarmStateStream = component.alarmStateStream();
        com.google.gson.internal.c_2.c(alarmStateStream);
        return alarmStateStream;
    }
}
