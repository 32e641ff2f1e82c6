/*
 * Provider whose get() asks the AppComponent for its main-thread scheduler on each call, passes it
 * to c_2.c and returns it as an Object.
 */
package app.onboarding;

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
