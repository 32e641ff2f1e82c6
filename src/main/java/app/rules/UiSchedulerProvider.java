/*
 * Injection Provider that exposes the component's uiScheduler, the type RulesPresenter takes.
 */
package app.rules;

import app.di2.AppComponent;

public final class UiSchedulerProvider implements injection.Provider {
    public final AppComponent component;

    public UiSchedulerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // The scheduler is read from the component on each call, never stored here.
        io.reactivex.Scheduler scheduler = this.component.uiScheduler();
        com.google.gson.internal.c_2.c(scheduler);
        return scheduler;
    }
}
