/*
 * Supplies the AppComponent's androidScheduler() value, typed b_2, and looks it up again on each
 * get() call.
 */
package app.cac3;

import app.di2.AppComponent;
import provision.Provider;

public final class CacUiSchedulerProvider implements cg.a_2 {
    public final AppComponent appComponent;

    public CacUiSchedulerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // The value passes through c_2.c before the same reference is returned.
        io.reactivex.android.schedulers.b_2 androidScheduler = appComponent.androidScheduler();
        com.google.gson.internal.c_2.c(androidScheduler);
        return androidScheduler;
    }
}
