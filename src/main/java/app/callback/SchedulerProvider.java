/*
 * Supplies the main-thread scheduler from the AppComponent. Each get() call reads
 * component.mainScheduler(), passes it to c_2.c and returns it as an Object.
 */
package app.callback;

import app.di2.AppComponent;

import cg.a_2;

public final class SchedulerProvider implements a_2 {

    public final AppComponent component;

    public SchedulerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        io.reactivex.android.schedulers.b_2 scheduler = component.mainScheduler();
        com.google.gson.internal.c_2.c(scheduler);
        return scheduler;
    }
}
