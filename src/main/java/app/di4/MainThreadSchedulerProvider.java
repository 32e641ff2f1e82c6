/*
 * Hands out the result of AppComponent's mainThreadScheduler() through cg.a_2; each get() asks the
 * component again, passes the scheduler to c_2.c and returns it.
 */
package app.di4;

import app.di2.AppComponent;
import app.inject.Provider;

public final class MainThreadSchedulerProvider implements cg.a_2 {
    public final AppComponent component;

    public MainThreadSchedulerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        io.reactivex.android.schedulers.b_2 mainThreadScheduler = component.mainThreadScheduler();
        com.google.gson.internal.c_2.c(mainThreadScheduler);
        return mainThreadScheduler;
    }
}
