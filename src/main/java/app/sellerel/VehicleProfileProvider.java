/*
 * On each get(), fetches the API error cause state from the application component, passes it to
 * c_2.c and returns that same object.
 */
package app.sellerel;

import app.di2.AppComponent;

import app.main2.ApiErrorCauseState;

import di.Provider;

public final class VehicleProfileProvider implements cg.a_2 {

    public final AppComponent component;

    public VehicleProfileProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        ApiErrorCauseState component = this.component.apiErrorCauseState();
        com.google.gson.internal.c_2.c(component);
        return component;
    }
}
