/*
 * Returns the RouterUpdateUseCase held by the AppComponent from get(), passing it to
 * com.google.gson.internal.c_2.c before handing it back.
 */
package app.di.factory;

import app.di2.AppComponent;

import inappupdate.RouterUpdateUseCase;

public final class RouterUpdateUseCaseFactory implements cg.a_2 {
    public final AppComponent component;

    public RouterUpdateUseCaseFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        RouterUpdateUseCase useCase = this.component.routerUpdateUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }
}
