/*
 * Supplies the AppComponent's scheduler() value as an n_2: each get() fetches it, passes it to
 * c_2.c, and returns it.
 */
package app.nortatia.di;

import app.di2.AppComponent;

import io.reactivex.n_2;

public final class SchedulerProviderFactory implements cg.a_2 {
    /**
     * Assigned once in the constructor; each get() queries it afresh.
     */
    public final AppComponent component;

    public SchedulerProviderFactory(AppComponent component) {
        this.component = component;
    }


    @Override
    public final Object get() {
        n_2 scheduler = component.scheduler();
        com.google.gson.internal.c_2.c(scheduler);
        return scheduler;
    }
}
