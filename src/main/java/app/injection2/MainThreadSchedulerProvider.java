/*
 * Supplies the AppComponent's main-thread scheduler, typed as b_2. Each get call reads
 * mainThreadScheduler() from the stored component, passes it to c_2.c and returns it.
 */
package app.injection2;

import app.di2.AppComponent;
import providers.Provider;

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
