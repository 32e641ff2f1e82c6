/*
 * Hands out the AppComponent's RouterUpdateUseCase: get looks it up on the component each time,
 * passes it to c_2.c, and returns it as Object.
 */
package app.providers2;

import app.di2.AppComponent;

import inappupdate.RouterUpdateUseCase;

public final class SessionProvider implements cg.a_2 {
    public final AppComponent component;

    public SessionProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        RouterUpdateUseCase routerUpdateUseCase = this.component.getRouterUpdateUseCase();
        com.google.gson.internal.c_2.c(routerUpdateUseCase);
        return routerUpdateUseCase;
    }
}
