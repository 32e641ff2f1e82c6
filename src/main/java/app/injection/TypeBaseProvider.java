/*
 * Bridges AppComponent to cg.a_2. Its get returns the component's RouterUpdateUseCase, fetched per
 * call and passed through c_2.c before being returned.
 */
package app.injection;

import app.di2.AppComponent;

import di.Provider;

import inappupdate.RouterUpdateUseCase;

public final class TypeBaseProvider implements cg.a_2 {

    public final AppComponent component;

    public TypeBaseProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        RouterUpdateUseCase useCase = component.routerUpdateUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }
}
