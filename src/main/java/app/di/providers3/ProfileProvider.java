/*
 * Each get() call fetches the AlarmStateStream from the AppComponent given at construction, passes
 * it to c_2.c, and returns it as an Object.
 */
package app.di.providers3;

import alarm4.AlarmStateStream;
import app.di2.AppComponent;
import com.google.gson.internal.c_2;

public final class ProfileProvider implements cg.a_2 {

    public final AppComponent component;

    public ProfileProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        AlarmStateStream alarmStateStream = component.alarmStateStream();
        c_2.c(alarmStateStream);
        return alarmStateStream;
    }
}
