/*
 * Supplies the component's AlarmStateStream through get(), fetched from the component on each
 * call, passed to c_2.c, and returned as a plain Object for the caller to cast.
 */
package app.feedback2;

import alarm4.AlarmStateStream;
import app.di2.AppComponent;

public final class CoreComponentProvider implements cg.a_2 {
    public final AppComponent component;

    public CoreComponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        AlarmStateStream alarmStateStream = this.component.alarmStateStream();
        com.google.gson.internal.c_2.c(alarmStateStream);
        return alarmStateStream;
    }
}
