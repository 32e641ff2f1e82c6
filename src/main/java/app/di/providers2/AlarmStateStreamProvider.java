/*
 * Supplies the AlarmStateStream held by the AppComponent given at construction, and asks the
 * component again on every get() call.
 */
package app.di.providers2;

import alarm4.AlarmStateStream;
import app.di2.AppComponent;
import provision.Provider;

public final class AlarmStateStreamProvider implements cg.a_2 {
    public final AppComponent appComponent;

    public AlarmStateStreamProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // The result passes through c_2.c before being returned.
        AlarmStateStream alarmStateStream = appComponent.alarmStateStream();
        com.google.gson.internal.c_2.c(alarmStateStream);
        return alarmStateStream;
    }
}
