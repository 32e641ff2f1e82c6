/*
 * Provider whose get() fetches the component's scheduler on each call, passes it to c_2.c and
 * returns it.
 */
package app.onboarding;

import app.di2.AppComponent;
import io.reactivex.n_2;

public final class SchedulerProvider implements cg.a_2 {
    public final AppComponent component;

    public SchedulerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        n_2 scheduler = this.component.scheduler();
        com.google.gson.internal.c_2.c(scheduler);
        return scheduler;
    }
}
