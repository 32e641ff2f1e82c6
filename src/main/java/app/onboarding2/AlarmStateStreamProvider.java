/*
 * Hands out the AlarmStateStream owned by the AppComponent given at construction, passing it to
 * c_2.c before returning it from get as a plain Object.
 */
package app.onboarding2;

import alarm4.AlarmStateStream;
import app.di2.AppComponent;
import injection.Provider;

public final class AlarmStateStreamProvider implements cg.a_2 {
    public final AppComponent component;

    public AlarmStateStreamProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Asked of the component on every call; nothing is cached in this class.
        AlarmStateStream alarmStateStream = this.component.alarmStateStream();
        com.google.gson.internal.c_2.c(alarmStateStream);
        return alarmStateStream;
    }
}
