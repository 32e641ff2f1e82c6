/*
 * On each get(), fetches the update-in-progress use case from the application component, passes it
 * to c_2.c and returns that same object.
 */
package app.sellerel;

import app.di2.AppComponent;

import di.Provider;

import inappupdate.UpdateInProgressUseCase;

public final class VehicleSessionProvider implements cg.a_2 {

    public final AppComponent component;

    public VehicleSessionProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        UpdateInProgressUseCase component = this.component.updateInProgressUseCase();
        com.google.gson.internal.c_2.c(component);
        return component;
    }
}
