/*
 * Returns the AppComponent's scheduler() value from get(), passing it to
 * com.google.gson.internal.c_2.c before handing it back.
 */
package app.di.factory;

import app.di2.AppComponent;

public final class SchedulerFactory implements cg.a_2 {
    public final AppComponent component;

    public SchedulerFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        io.reactivex.n_2 scheduler = this.component.scheduler();
        com.google.gson.internal.c_2.c(scheduler);
        return scheduler;
    }
}
