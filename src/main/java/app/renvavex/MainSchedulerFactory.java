/*
 * Provider that asks the app component for its Android scheduler on every get call, passes it
 * through c_2.c and returns it, without keeping its own copy.
 */
package app.renvavex;

import app.di2.AppComponent;

public final class MainSchedulerFactory implements cg.a_2 {
    public final AppComponent component;

    public MainSchedulerFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        io.reactivex.android.schedulers.b_2 scheduler = this.component.androidScheduler();
        com.google.gson.internal.c_2.c(scheduler);
        return scheduler;
    }
}
