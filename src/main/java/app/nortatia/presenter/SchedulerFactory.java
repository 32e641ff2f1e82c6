/*
 * Supplies the AppComponent's mainScheduler() value: every get() fetches it, passes it to c_2.c,
 * and returns that same reference.
 */
package app.nortatia.presenter;

import app.di2.AppComponent;

public final class SchedulerFactory implements cg.a_2 {
    /**
     * Set once by the constructor and read on every get() call.
     */
    public final AppComponent component;

    public SchedulerFactory(AppComponent component) {
        this.component = component;
    }


    @Override
    public final Object get() {
        io.reactivex.android.schedulers.b_2 scheduler = component.mainScheduler();
        com.google.gson.internal.c_2.c(scheduler);
        return scheduler;
    }
}
