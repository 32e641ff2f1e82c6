/*
 * Bridges AppComponent to cg.a_2. Its get returns the component's AppUpdateStateUseCase, fetched
 * per call and passed through c_2.c before being returned.
 */
package app.injection;

import app.di2.AppComponent;

import di.Provider;

import inappupdate.AppUpdateStateUseCase;

public final class TypeProvider implements cg.a_2 {

    public final AppComponent component;

    public TypeProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        AppUpdateStateUseCase useCase = component.appUpdateStateUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }
}
