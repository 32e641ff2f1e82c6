/*
 * Yields the RouterUpdateUseCase that the AppComponent returns, fetched anew from the component on
 * each get() call and run through c_2.c before being returned.
 */
package app.sellerel;

import app.di2.AppComponent;
import inappupdate.RouterUpdateUseCase;
import provider.Provider;

public final class ConfigProvider implements cg.a_2 {
    public final AppComponent component;

    public ConfigProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        RouterUpdateUseCase routerUpdateUseCase = this.component.routerUpdateUseCase();
        com.google.gson.internal.c_2.c(routerUpdateUseCase);
        return routerUpdateUseCase;
    }
}
