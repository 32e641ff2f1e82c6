/*
 * Supplies the router update use case from the AppComponent on demand; every get call fetches it
 * from the component anew, hands it to c_2.c, then returns it.
 */
package di.providers;

import app.di2.AppComponent;
import inappupdate.RouterUpdateUseCase;
import inject.Provider;

public final class ComponentProvider3 implements cg.a_2 {
    public final AppComponent component;

    public ComponentProvider3(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        RouterUpdateUseCase routerUpdateUseCase = this.component.routerUpdateUseCase();
        com.google.gson.internal.c_2.c(routerUpdateUseCase);
        return routerUpdateUseCase;
    }
}
