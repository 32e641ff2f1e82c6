/*
 * Supplies the AppUpdateStateUseCase from component.appUpdateStateUseCase() on every get(),
 * running it through c_2.c and returning it without caching.
 */
package peltevo.settings.consumers;

import app.di2.AppComponent;

import cg.a_2;

import com.google.gson.internal.c_2;

import inappupdate.AppUpdateStateUseCase;

public final class VehicleServiceProvider implements a_2 {
    public final AppComponent component;

    public VehicleServiceProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        AppUpdateStateUseCase appUpdateStateUseCase = component.appUpdateStateUseCase();
        c_2.c(appUpdateStateUseCase);
        return appUpdateStateUseCase;
    }
}
