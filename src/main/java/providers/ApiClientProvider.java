/*
 * Supplies the component's AlarmStateStream: get fetches it from the AppComponent on every call,
 * passes it to c_2.c, then returns it as Object.
 */
package providers;

import alarm4.AlarmStateStream;
import app.di2.AppComponent;

public final class ApiClientProvider implements cg.a_2 {
    public final AppComponent factory;

    public ApiClientProvider(AppComponent appComponent) {
        this.factory = appComponent;
    }

    @Override
    public final Object get() {
        AlarmStateStream alarmStateStream = this.factory.alarmStateStream();
        com.google.gson.internal.c_2.c(alarmStateStream);
        return alarmStateStream;
    }
}
