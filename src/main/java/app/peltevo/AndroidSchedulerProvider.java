/*
 * Supplies the Android scheduler from the stored AppComponent: each get() calls
 * androidScheduler(), passes the result to c_2.c, and returns it as a plain Object that the caller
 * must cast.
 */
package app.peltevo;

import javax.inject.Provider;

import app.di2.AppComponent;

public final class AndroidSchedulerProvider implements cg.a_2 {
    public final AppComponent component;

    public AndroidSchedulerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.component;
        io.reactivex.android.schedulers.b_2 scheduler = appComponent.androidScheduler();
        com.google.gson.internal.c_2.c(scheduler);
        return scheduler;
    }
}
