/*
 * Exposes the AppComponent's UpdateInProgressUseCase: each get() call asks the component for it,
 * hands it to c_2.c and returns it untyped.
 */
package app.callback;

import app.di2.AppComponent;
import inappupdate.UpdateInProgressUseCase;

import cg.a_2;

public final class ServiceProvider2 implements a_2 {

    public final AppComponent component;

    public ServiceProvider2(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        UpdateInProgressUseCase updateInProgressUseCase = component.updateInProgressUseCase();
        com.google.gson.internal.c_2.c(updateInProgressUseCase);
        return updateInProgressUseCase;
    }
}
