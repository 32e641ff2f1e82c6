/*
 * Supplies the n_2 value from AppComponent.getScheduler via get, re-reading it on every call and
 * passing it to c_2.c before returning it.
 */
package app.providers2;

import app.di2.AppComponent;

public final class SchedulerProvider implements cg.a_2 {
    public final AppComponent component;

    public SchedulerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        io.reactivex.n_2 scheduler = this.component.getScheduler();
        com.google.gson.internal.c_2.c(scheduler);
        return scheduler;
    }
}
