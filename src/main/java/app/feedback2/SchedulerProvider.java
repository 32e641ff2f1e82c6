/*
 * Returns the component's io.reactivex.n_2 scheduler on each get() after c_2.c;
 * FeedbackDependencyFactory kind 0 casts its second provider to this type.
 */
package app.feedback2;

import app.di2.AppComponent;

public final class SchedulerProvider implements cg.a_2 {
    public final AppComponent component;

    public SchedulerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        io.reactivex.n_2 scheduler = this.component.scheduler();
        com.google.gson.internal.c_2.c(scheduler);
        return scheduler;
    }
}
