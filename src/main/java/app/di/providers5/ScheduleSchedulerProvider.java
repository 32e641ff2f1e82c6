/*
 * Returns the AppComponent's secondaryScheduler(), an io.reactivex.n_2, on each get() call after
 * passing it through c_2.c; only the component is kept.
 */
package app.di.providers5;

import app.di2.AppComponent;

public final class ScheduleSchedulerProvider implements cg.a_2 {
    public final AppComponent component;

    public ScheduleSchedulerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        io.reactivex.n_2 scheduler = this.component.secondaryScheduler();
        com.google.gson.internal.c_2.c(scheduler);
        return scheduler;
    }
}
