/*
 * Supplies the component's io.reactivex scheduler. It is fetched on each get(), passed to c_2.c
 * and returned unchanged.
 */
package app.factory2;

import app.di2.AppComponent;
import cg.a_2;

public final class F1Provider implements a_2 {
    public final AppComponent component;

    public F1Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        io.reactivex.n_2 scheduler = this.component.scheduler();
        com.google.gson.internal.c_2.c(scheduler);
        return scheduler;
    }
}
