/*
 * Returns the AppComponent's defaultScheduler(), an io.reactivex.n_2, on every get() call after
 * passing it through c_2.c.
 */
package app.di.providers5;

import app.di2.AppComponent;

public final class ServicesProvider implements cg.a_2 {
    public final AppComponent component;

    public ServicesProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        io.reactivex.n_2 scheduler = this.component.defaultScheduler();
        com.google.gson.internal.c_2.c(scheduler);
        return scheduler;
    }
}
