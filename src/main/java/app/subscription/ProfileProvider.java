/*
 * Supplies the component's AlarmStateStream: each get call fetches it from app, passes it to
 * c_2.c, then returns it.
 */
package app.subscription;

import cg.Provider;
import com.google.gson.internal.c_2;
import app.di2.AppComponent;
import alarm4.AlarmStateStream;

public final class ProfileProvider implements cg.a_2 {
    public final AppComponent app;

    @Override
    public final Object get() {
        AlarmStateStream alarmStateStream = this.app.alarmStateStream();
        c_2.c(alarmStateStream);
        // Returned as Object, so callers cast to the stream type.
        return alarmStateStream;
    }

    public ProfileProvider(AppComponent appComponent) {
        this.app = appComponent;
    }
}
