/*
 * Returns the AppComponent's mainScheduler(), an io.reactivex.android.schedulers.b_2, on every
 * get() call after passing it through c_2.c; nothing is held but the component.
 */
package app.di.providers5;

import app.di2.AppComponent;

public final class MainSchedulerProvider implements cg.a_2 {
    public final AppComponent component;

    public MainSchedulerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        io.reactivex.android.schedulers.b_2 mainScheduler = this.component.mainScheduler();
        com.google.gson.internal.c_2.c(mainScheduler);
        return mainScheduler;
    }
}
