/*
 * Supplies the AppComponent's alarm state stream on demand; each get call asks the component
 * again, passes the result to c_2.c, and returns it as an Object.
 */
package di.providers;

import alarm4.AlarmStateStream;
import app.di2.AppComponent;
import inject.Provider;

public final class ComponentProvider implements cg.a_2 {
    public final AppComponent component;

    public ComponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        AlarmStateStream alarmStateStream = this.component.alarmStateStream();
        com.google.gson.internal.c_2.c(alarmStateStream);
        return alarmStateStream;
    }
}
