/*
 * Supplies the value that the AppComponent's scheduler() returns, using the component held here.
 */
package app.cards;

import app.di2.AppComponent;
import injection.Provider;

public final class SchedulerProvider implements cg.a_2 {

    public final AppComponent appComponent;

    /**
     * Reads the component on every call, so instance sharing depends on AppComponent.
     */
    @Override
    public final Object get() {
        io.reactivex.n_2 scheduler = this.appComponent.scheduler();
        com.google.gson.internal.c_2.c(scheduler);
        return scheduler;
    }

    public SchedulerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
