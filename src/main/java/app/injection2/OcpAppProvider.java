/*
 * Supplies the alarm state stream held by the AppComponent. Each time, get reads
 * alarmStateStream() from the stored component, passes it to c_2.c and returns it.
 */
package app.injection2;

import alarm4.AlarmStateStream;
import app.di2.AppComponent;
import providers.Provider;

public final class OcpAppProvider implements cg.a_2 {
    public final AppComponent component;

    public OcpAppProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        AlarmStateStream alarmStateStream = component.alarmStateStream();
        com.google.gson.internal.c_2.c(alarmStateStream);
        return alarmStateStream;
    }
}
