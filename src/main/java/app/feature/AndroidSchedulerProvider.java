/*
 * Returns the AppComponent's androidScheduler() result, an io.reactivex.android.schedulers.b_2,
 * from get() after handing it to com.google.gson.internal.c_2.c; nothing is cached.
 */
package app.feature;

import app.di2.AppComponent;

public final class AndroidSchedulerProvider implements cg.a_2 {

    public final AppComponent component;

    public AndroidSchedulerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        io.reactivex.android.schedulers.b_2 androidScheduler = component.androidScheduler();
        com.google.gson.internal.c_2.c(androidScheduler);
        return androidScheduler;
    }
}
