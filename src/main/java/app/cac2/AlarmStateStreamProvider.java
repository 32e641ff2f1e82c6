/*
 * Supplies the AlarmStateStream held by the AppComponent given at construction: each get call asks
 * the component for it, passes it to c_2.c, and returns it as Object.
 */
package app.cac2;

import app.di2.AppComponent;
import alarm4.AlarmStateStream;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class AlarmStateStreamProvider implements a_2 {
    public final AppComponent component;

    public AlarmStateStreamProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        AlarmStateStream stream = component.alarmStateStream();
        c_2.c(stream);
        return stream;
    }
}
