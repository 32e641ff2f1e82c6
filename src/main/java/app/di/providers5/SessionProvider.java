/*
 * Supplies the AlarmStateStream of its AppComponent, asking the component again on each get() call
 * and passing the value through c_2.c before returning it.
 */
package app.di.providers5;

import alarm4.AlarmStateStream;
import app.di2.AppComponent;

public final class SessionProvider implements cg.a_2 {
    public final AppComponent component;

    public SessionProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        AlarmStateStream alarmStateStream = this.component.alarmStateStream();
        com.google.gson.internal.c_2.c(alarmStateStream);
        return alarmStateStream;
    }
}
