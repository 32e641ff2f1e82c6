/*
 * Returns the n_2 value from appComponent.getScheduler on each get call, after passing it to
 * com.google.gson.internal.c_2.c.
 */
package app.journeys;

import app.di2.AppComponent;

import io.reactivex.n_2;

public final class SchedulerProvider implements cg.a_2 {
    public final AppComponent appComponent;

    public SchedulerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        n_2 scheduler = this.appComponent.getScheduler();
        com.google.gson.internal.c_2.c(scheduler);
        return scheduler;
    }
}
