/*
 * Supplies the AlarmStateStream on each get call: it reads it from appComponent, passes it to
 * com.google.gson.internal.c_2.c, and returns it.
 */
package app.journeys;

import app.di2.AppComponent;
import alarm4.AlarmStateStream;

public final class StatusProvider implements cg.a_2 {
    public final AppComponent appComponent;

    public StatusProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        AlarmStateStream alarmStateStream = this.appComponent.getAlarmStateStream();
        com.google.gson.internal.c_2.c(alarmStateStream);
        return alarmStateStream;
    }
}
