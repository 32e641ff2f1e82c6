/*
 * Returns the AppUpdateStateUseCase held by the AppComponent from get(), passing it to
 * com.google.gson.internal.c_2.c before handing it back.
 */
package app.di.factory;

import app.di2.AppComponent;

import inappupdate.AppUpdateStateUseCase;

public final class AppUpdateStateUseCaseFactory implements cg.a_2 {
    public final AppComponent component;

    public AppUpdateStateUseCaseFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        AppUpdateStateUseCase useCase = this.component.appUpdateStateUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }
}
