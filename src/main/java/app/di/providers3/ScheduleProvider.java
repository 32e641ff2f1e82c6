/*
 * Each get() call asks the AppComponent supplied to the constructor for its AppUpdateStateUseCase,
 * passes it to c_2.c, and returns it typed as Object.
 */
package app.di.providers3;

import app.di2.AppComponent;
import com.google.gson.internal.c_2;
import inappupdate.AppUpdateStateUseCase;

public final class ScheduleProvider implements cg.a_2 {

    public final AppComponent component;

    public ScheduleProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        AppUpdateStateUseCase appUpdateStateUseCase = component.appUpdateStateUseCase();
        c_2.c(appUpdateStateUseCase);
        return appUpdateStateUseCase;
    }
}
