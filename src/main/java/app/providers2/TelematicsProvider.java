/*
 * Exposes the AppUpdateStateUseCase held by the AppComponent; get queries the component on every
 * call, runs c_2.c on the result and returns it untyped.
 */
package app.providers2;

import app.di2.AppComponent;

import inappupdate.AppUpdateStateUseCase;

public final class TelematicsProvider implements cg.a_2 {
    public final AppComponent component;

    public TelematicsProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        AppUpdateStateUseCase appUpdateStateUseCase = this.component.getAppUpdateStateUseCase();
        com.google.gson.internal.c_2.c(appUpdateStateUseCase);
        return appUpdateStateUseCase;
    }
}
