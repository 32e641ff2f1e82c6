/*
 * Hands out the AlarmStateStream held by the AppComponent given at construction; each get() asks
 * the component again and passes the value to c_2.c before returning it.
 */
package app.changepassword.di;

import alarm4.AlarmStateStream;
import app.di2.AppComponent;
import injection.DependencyProvider;

public final class AlarmStateStreamProvider implements DependencyProvider {
    public final AppComponent component;

    public AlarmStateStreamProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        AlarmStateStream alarmStateStream = this.component.alarmStateStream();
        com.google.gson.internal.c_2.c(alarmStateStream);
        return alarmStateStream;
    }
}
