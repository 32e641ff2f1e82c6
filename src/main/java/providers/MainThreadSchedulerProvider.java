/*
 * Supplies the value of the component's mainThreadScheduler: each get reads it from the
 * AppComponent, passes it to c_2.c, and returns it as Object.
 */
package providers;

import app.di2.AppComponent;

public final class MainThreadSchedulerProvider implements cg.a_2 {
    public final AppComponent factory;

    public MainThreadSchedulerProvider(AppComponent appComponent) {
        this.factory = appComponent;
    }

    @Override
    public final Object get() {
        io.reactivex.android.schedulers.b_2 mainThreadScheduler = this.factory.mainThreadScheduler();
        com.google.gson.internal.c_2.c(mainThreadScheduler);
        return mainThreadScheduler;
    }
}
