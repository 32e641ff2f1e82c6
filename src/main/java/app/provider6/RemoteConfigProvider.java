/*
 * Implements a_2 so get() returns the AlarmStateStream held by the wrapped AppComponent, typed as
 * Object.
 */
package app.provider6;

import alarm4.AlarmStateStream;
import com.google.gson.internal.c_2;
import cg.a_2;
import app.di2.AppComponent;

public final class RemoteConfigProvider implements a_2 {

    public final AppComponent component;

    public RemoteConfigProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Asked for on each call; nothing is cached.
        AlarmStateStream alarmStateStream = component.alarmStateStream();
        c_2.c(alarmStateStream);
        return alarmStateStream;
    }
}
