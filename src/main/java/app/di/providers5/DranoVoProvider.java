/*
 * Returns the AppComponent's RouterUpdateUseCase on each get() call, fetched from the component
 * every time and passed through c_2.c before it is handed back.
 */
package app.di.providers5;

import app.di2.AppComponent;
import inappupdate.RouterUpdateUseCase;

public final class DranoVoProvider implements cg.a_2 {
    public final AppComponent component;

    public DranoVoProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        RouterUpdateUseCase routerUpdateUseCase = this.component.routerUpdateUseCase();
        com.google.gson.internal.c_2.c(routerUpdateUseCase);
        return routerUpdateUseCase;
    }
}
