/*
 * Injection Provider returning the component's mainScheduler value, typed as b_2, from get.
 */
package app.rules;

import app.di2.AppComponent;

public final class MainSchedulerProvider implements injection.Provider {
    public final AppComponent component;

    public MainSchedulerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Each call asks the component, and the result goes out as a plain Object.
        io.reactivex.android.schedulers.b_2 scheduler = this.component.mainScheduler();
        com.google.gson.internal.c_2.c(scheduler);
        return scheduler;
    }
}
