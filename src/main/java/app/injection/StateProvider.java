/*
 * Bridges AppComponent to cg.a_2. Its get returns the component's UpdateInProgressUseCase, fetched
 * per call and passed through c_2.c before being returned.
 */
package app.injection;

import app.di2.AppComponent;

import di.Provider;

import inappupdate.UpdateInProgressUseCase;

public final class StateProvider implements cg.a_2 {

    public final AppComponent component;

    public StateProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        UpdateInProgressUseCase useCase = component.updateInProgressUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }
}
