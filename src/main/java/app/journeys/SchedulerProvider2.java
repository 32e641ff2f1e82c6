/*
 * Provides the AppComponent's scheduler() value of type io.reactivex.n_2, the same one
 * ObservableProvider returns, after passing it to c_2.c.
 */
package app.journeys;

import app.di2.AppComponent;
import com.google.gson.internal.c_2;
import provider.Provider;

public final class SchedulerProvider2 implements cg.a_2 {
    /**
     * Fixed at construction.
     */
    public final AppComponent component;

    public SchedulerProvider2(AppComponent component) {
        this.component = component;
    }

    @Override // provider.Provider
    public final Object get() {
        io.reactivex.n_2 scheduler = this.component.scheduler();
        c_2.c(scheduler);
        return scheduler;
    }
}
