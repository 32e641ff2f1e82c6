/*
 * Returns the UpdateInProgressUseCase held by the AppComponent from get(), passing it to
 * com.google.gson.internal.c_2.c before handing it back unchanged.
 */
package app.di.factory;

import app.di2.AppComponent;

import inappupdate.UpdateInProgressUseCase;

public final class UpdateInProgressUseCaseFactory implements cg.a_2 {
    public final AppComponent component;

    public UpdateInProgressUseCaseFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        UpdateInProgressUseCase useCase = this.component.updateInProgressUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }
}
