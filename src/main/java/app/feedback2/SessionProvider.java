/*
 * Supplies the component's RouterUpdateUseCase through get(), fetched from the component on each
 * call, passed to c_2.c, and returned as a plain Object to cast.
 */
package app.feedback2;

import app.di2.AppComponent;
import inappupdate.RouterUpdateUseCase;

public final class SessionProvider implements cg.a_2 {
    public final AppComponent component;

    public SessionProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        RouterUpdateUseCase routerUpdateUseCase = this.component.routerUpdateUseCase();
        com.google.gson.internal.c_2.c(routerUpdateUseCase);
        return routerUpdateUseCase;
    }
}
