/*
 * Exposes AppComponent's AlarmStateStream through cg.a_2; each get() asks the component again,
 * hands it to c_2.c and returns it.
 */
package app.di4;

import alarm4.AlarmStateStream;
import app.di2.AppComponent;
import app.inject.Provider;

public final class RemoteProvider implements cg.a_2 {

    public final AppComponent component;

    public RemoteProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        AlarmStateStream alarmStateStream = component.alarmStateStream();
        com.google.gson.internal.c_2.c(alarmStateStream);
        return alarmStateStream;
    }
}
