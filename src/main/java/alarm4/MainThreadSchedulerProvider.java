/*
 * Returns the app component's main-thread scheduler on each get(), after passing it through c_2.c;
 * the component, not this class, decides whether the instance is shared.
 */
package alarm4;

import app.di2.AppComponent;

public final class MainThreadSchedulerProvider implements cg.a_2 {
    public final AppComponent component;

    public MainThreadSchedulerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        io.reactivex.android.schedulers.b_2 mainThreadScheduler = this.component.mainThreadScheduler();
        com.google.gson.internal.c_2.c(mainThreadScheduler);
        return mainThreadScheduler;
    }
}
