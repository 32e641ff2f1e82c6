/*
 * Supplies the AppUpdateStateUseCase from the AppComponent; every get asks the component again,
 * hands the value to c_2.c, and returns it untyped.
 */
package providers;

import app.di2.AppComponent;
import inappupdate.AppUpdateStateUseCase;

public final class ConfigProvider implements cg.a_2 {
    public final AppComponent factory;

    public ConfigProvider(AppComponent appComponent) {
        this.factory = appComponent;
    }

    @Override
    public final Object get() {
        AppUpdateStateUseCase appUpdateStateUseCase = this.factory.appUpdateStateUseCase();
        com.google.gson.internal.c_2.c(appUpdateStateUseCase);
        return appUpdateStateUseCase;
    }
}
