/*
 * Returns the scheduler from AppComponent.mainThreadScheduler on every get call, after passing it
 * to c_2.c. This provider caches nothing itself.
 */
package proactive;

import app.di2.AppComponent;

public final class MainThreadSchedulerProvider implements cg.a_2 {
    public final AppComponent component;

    public MainThreadSchedulerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        io.reactivex.android.schedulers.b_2 scheduler = component.mainThreadScheduler();
        com.google.gson.internal.c_2.c(scheduler);
        return scheduler;
    }
}
