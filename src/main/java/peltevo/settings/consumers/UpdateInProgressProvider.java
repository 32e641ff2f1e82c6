/*
 * get() returns the component's UpdateInProgressUseCase, requested anew on each call and passed
 * through c_2.c first; the provider keeps no copy of it.
 */
package peltevo.settings.consumers;

import app.di2.AppComponent;

import cg.a_2;

import com.google.gson.internal.c_2;

import inappupdate.UpdateInProgressUseCase;

public final class UpdateInProgressProvider implements a_2 {
    public final AppComponent component;

    public UpdateInProgressProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        UpdateInProgressUseCase updateInProgressUseCase = component.updateInProgressUseCase();
        c_2.c(updateInProgressUseCase);
        return updateInProgressUseCase;
    }
}
