/*
 * Supplies the AppComponent's scheduler, typed as n_2. Each get call reads scheduler() from the
 * stored component, passes it to c_2.c and returns it.
 */
package app.injection2;

import app.di2.AppComponent;
import providers.Provider;

public final class RxSchedulerProvider implements cg.a_2 {
    public final AppComponent component;

    public RxSchedulerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        io.reactivex.n_2 scheduler = component.scheduler();
        com.google.gson.internal.c_2.c(scheduler);
        return scheduler;
    }
}
