/*
 * Supplies the AppUpdateStateUseCase from the AppComponent: each get() asks the component for it,
 * passes it to c_2.c, and returns it.
 */
package app.nortatia.di;

import app.di2.AppComponent;
import inappupdate.AppUpdateStateUseCase;

public final class TariffFactory implements cg.a_2 {
    /**
     * Assigned once in the constructor; each get() queries it afresh.
     */
    public final AppComponent component;

    public TariffFactory(AppComponent component) {
        this.component = component;
    }


    @Override
    public final Object get() {
        AppUpdateStateUseCase useCase = component.appUpdateStateUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }
}
