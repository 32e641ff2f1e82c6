/*
 * Exposes the AppComponent's androidScheduler through get, passing the value to c_2.c first and
 * returning it as an untyped Object.
 */
package app.onboarding2;

import app.di2.AppComponent;
import injection.Provider;

public final class AndroidSchedulerProvider implements cg.a_2 {
    public final AppComponent component;

    public AndroidSchedulerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Looked up on each call; this class keeps no reference to the scheduler.
        io.reactivex.android.schedulers.b_2 scheduler = this.component.androidScheduler();
        com.google.gson.internal.c_2.c(scheduler);
        return scheduler;
    }
}
