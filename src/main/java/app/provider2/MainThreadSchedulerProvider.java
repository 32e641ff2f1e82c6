/*
 * Returns the AppComponent's mainThreadScheduler() value, typed as b_2, from get(). The component
 * is captured once in the constructor and queried again on each call, with c_2.c applied before
 * returning.
 */
package app.provider2;

import app.di2.AppComponent;

import cg.a_2;

import com.google.gson.internal.c_2;

import io.reactivex.android.schedulers.b_2;

public final class MainThreadSchedulerProvider implements a_2 {
    public final AppComponent component;

    public MainThreadSchedulerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        AppComponent appComponent = this.component;
        b_2 mainThreadScheduler = appComponent.mainThreadScheduler();
        c_2.c(mainThreadScheduler);
        return mainThreadScheduler;
    }
}
