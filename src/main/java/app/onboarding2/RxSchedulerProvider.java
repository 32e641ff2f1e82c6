/*
 * Returns the AppComponent's rxScheduler value from get, once it has been passed to c_2.c.
 */
package app.onboarding2;

import app.di2.AppComponent;
import injection.Provider;

public final class RxSchedulerProvider implements cg.a_2 {
    public final AppComponent component;

    public RxSchedulerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Queried on every call; nothing is kept between calls.
        io.reactivex.n_2 scheduler = this.component.rxScheduler();
        com.google.gson.internal.c_2.c(scheduler);
        return scheduler;
    }
}
