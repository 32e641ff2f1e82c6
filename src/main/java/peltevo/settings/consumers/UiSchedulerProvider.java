/*
 * Gives out component.scheduler() on each get() after c_2.c; the value is an io.reactivex
 * Scheduler, the type that PelteVoPresenterFactory's scheduler slot needs.
 */
package peltevo.settings.consumers;

import app.di2.AppComponent;

import cg.a_2;

import com.google.gson.internal.c_2;

import io.reactivex.Scheduler;

public final class UiSchedulerProvider implements a_2 {
    public final AppComponent component;

    public UiSchedulerProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        Scheduler scheduler = component.scheduler();
        c_2.c(scheduler);
        return scheduler;
    }
}
