/*
 * Bridges AppComponent to cg.a_2. Its get returns the io.reactivex.android.schedulers.b_2 from
 * androidScheduler(), and this class caches nothing between calls.
 */
package app.injection;

import app.di2.AppComponent;

import di.Provider;

public final class SchedulerProvider implements cg.a_2 {

    public final AppComponent component;

    public SchedulerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        io.reactivex.android.schedulers.b_2 scheduler = component.androidScheduler();
        com.google.gson.internal.c_2.c(scheduler);
        return scheduler;
    }
}
