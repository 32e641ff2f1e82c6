/*
 * Supplies the AppComponent's Scheduler and looks it up again on each get() call.
 */
package app.di.providers2;

import app.di2.AppComponent;
import io.reactivex.Scheduler;
import provision.Provider;

public final class SchedulerProvider implements cg.a_2 {
    public final AppComponent appComponent;

    public SchedulerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // The scheduler goes through c_2.c before being returned.
        Scheduler scheduler = appComponent.scheduler();
        com.google.gson.internal.c_2.c(scheduler);
        return scheduler;
    }
}
