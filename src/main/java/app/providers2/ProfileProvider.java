/*
 * Returns the AppComponent's AlarmStateStream from get, querying the component afresh on each call
 * and passing the value to c_2.c before returning it.
 */
package app.providers2;

import alarm4.AlarmStateStream;

import app.di2.AppComponent;

public final class ProfileProvider implements cg.a_2 {
    public final AppComponent component;

    public ProfileProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        AlarmStateStream alarmStateStream = this.component.getAlarmStateStream();
        com.google.gson.internal.c_2.c(alarmStateStream);
        return alarmStateStream;
    }
}
