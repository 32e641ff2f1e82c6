/*
 * Exposes the scheduler from AppComponent's scheduler() through cg.a_2; each get() passes it to
 * c_2.c and returns it.
 */
package app.di4;

import app.di2.AppComponent;
import app.inject.Provider;

public final class SchedulerProvider implements cg.a_2 {
    public final AppComponent component;

    public SchedulerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        io.reactivex.n_2 scheduler = component.scheduler();
        com.google.gson.internal.c_2.c(scheduler);
        return scheduler;
    }
}
