/*
 * Supplies the value that the AppComponent's mainThreadScheduler() returns, using the component
 * given at construction.
 */
package app.cards;

import app.di2.AppComponent;
import injection.Provider;

public final class MainThreadSchedulerProvider implements cg.a_2 {

    public final AppComponent appComponent;

    /**
     * Reads the component again on every call and returns the same reference it got.
     */
    @Override
    public final Object get() {
        io.reactivex.android.schedulers.b_2 scheduler = this.appComponent.mainThreadScheduler();
        com.google.gson.internal.c_2.c(scheduler);
        return scheduler;
    }

    public MainThreadSchedulerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
