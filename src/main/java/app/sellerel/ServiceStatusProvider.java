/*
 * On each get(), fetches the app-update state use case from the application component, passes it
 * to c_2.c and returns that same object.
 */
package app.sellerel;

import app.di2.AppComponent;

import di.Provider;

import inappupdate.AppUpdateStateUseCase;

public final class ServiceStatusProvider implements cg.a_2 {

    public final AppComponent component;

    public ServiceStatusProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AppUpdateStateUseCase component = this.component.appUpdateStateUseCase();
        com.google.gson.internal.c_2.c(component);
        return component;
    }
}
