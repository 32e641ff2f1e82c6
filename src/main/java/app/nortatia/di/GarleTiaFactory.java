/*
 * Hands out the RouterUpdateUseCase from the AppComponent: every get() fetches it, passes it to
 * c_2.c, and returns that reference.
 */
package app.nortatia.di;

import app.di2.AppComponent;
import inappupdate.RouterUpdateUseCase;

public final class GarleTiaFactory implements cg.a_2 {
    /**
     * Assigned once in the constructor; each get() queries it afresh.
     */
    public final AppComponent component;

    public GarleTiaFactory(AppComponent component) {
        this.component = component;
    }


    @Override
    public final Object get() {
        RouterUpdateUseCase useCase = component.routerUpdateUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }
}
