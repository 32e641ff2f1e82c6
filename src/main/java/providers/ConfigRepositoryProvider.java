/*
 * Supplies the RouterUpdateUseCase from the AppComponent; every get asks the component again,
 * hands the value to c_2.c, and returns it untyped.
 */
package providers;

import app.di2.AppComponent;
import inappupdate.RouterUpdateUseCase;

public final class ConfigRepositoryProvider implements cg.a_2 {
    public final AppComponent factory;

    public ConfigRepositoryProvider(AppComponent appComponent) {
        this.factory = appComponent;
    }

    @Override
    public final Object get() {
        RouterUpdateUseCase routerUpdateUseCase = this.factory.routerUpdateUseCase();
        com.google.gson.internal.c_2.c(routerUpdateUseCase);
        return routerUpdateUseCase;
    }
}
