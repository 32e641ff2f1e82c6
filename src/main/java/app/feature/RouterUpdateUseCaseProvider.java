/*
 * On every get() call fetches the RouterUpdateUseCase from the AppComponent, passes it to
 * com.google.gson.internal.c_2.c, and returns it as is.
 */
package app.feature;

import app.di2.AppComponent;
import inappupdate.RouterUpdateUseCase;

public final class RouterUpdateUseCaseProvider implements cg.a_2 {

    public final AppComponent component;

    public RouterUpdateUseCaseProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        RouterUpdateUseCase routerUpdateUseCase = component.routerUpdateUseCase();
        com.google.gson.internal.c_2.c(routerUpdateUseCase);
        return routerUpdateUseCase;
    }
}
