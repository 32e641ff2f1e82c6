/*
 * Supplies the RouterUpdateUseCase on each get call: it reads it from appComponent, passes it to
 * com.google.gson.internal.c_2.c, and returns that object.
 */
package app.journeys;

import app.di2.AppComponent;
import inappupdate.RouterUpdateUseCase;

public final class DeviceProviderAlt implements cg.a_2 {
    public final AppComponent appComponent;

    public DeviceProviderAlt(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        RouterUpdateUseCase routerUpdateUseCase = this.appComponent.getRouterUpdateUseCase();
        com.google.gson.internal.c_2.c(routerUpdateUseCase);
        return routerUpdateUseCase;
    }
}
