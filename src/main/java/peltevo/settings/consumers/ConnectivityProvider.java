/*
 * Hands out the component's RouterUpdateUseCase: get() calls routerUpdateUseCase() every time,
 * passes the value through c_2.c and returns it without storing it anywhere.
 */
package peltevo.settings.consumers;

import app.di2.AppComponent;

import cg.a_2;

import com.google.gson.internal.c_2;

import inappupdate.RouterUpdateUseCase;

public final class ConnectivityProvider implements a_2 {
    public final AppComponent component;

    public ConnectivityProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        RouterUpdateUseCase routerUpdateUseCase = component.routerUpdateUseCase();
        c_2.c(routerUpdateUseCase);
        return routerUpdateUseCase;
    }
}
