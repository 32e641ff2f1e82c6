/*
 * Supplies the Scheduler from component.observeScheduler(); each get call asks the stored
 * AppComponent again, passes the scheduler to c_2.c and returns it as Object.
 */
package app.cac2;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import io.reactivex.Scheduler;

public final class ObserveSchedulerProvider implements a_2 {
    public final AppComponent component;

    public ObserveSchedulerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        Scheduler scheduler = component.observeScheduler();
        c_2.c(scheduler);
        return scheduler;
    }
}
