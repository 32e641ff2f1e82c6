/*
 * Supplies the component's scheduler: each get fetches it from app, hands it to c_2.c, then
 * returns it.
 */
package app.subscription;

import cg.Provider;
import com.google.gson.internal.c_2;
import app.di2.AppComponent;
import io.reactivex.n_2;

public final class SchedulerProvider implements cg.a_2 {
    public final AppComponent app;

    @Override
    public final Object get() {
        n_2 scheduler = this.app.scheduler();
        c_2.c(scheduler);
        return scheduler;
    }

    /**
     * Stored unchecked; a null component fails on the first get.
     */
    public SchedulerProvider(AppComponent appComponent) {
        this.app = appComponent;
    }
}
