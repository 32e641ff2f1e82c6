/*
 * Gives out the AppComponent's ActivateServicesUseCase on each get, asking the component anew
 * every time and passing the result through c_2.c before returning it.
 */
package app.di7;

import app.di2.AppComponent;
import app.main2.ActivateServicesUseCase;

public final class VehicleSwitcherNavigatorProvider implements cg.a_2 {
    public final AppComponent component;

    public VehicleSwitcherNavigatorProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        ActivateServicesUseCase activateServicesUseCase = this.component.activateServicesUseCase();
        com.google.gson.internal.c_2.c(activateServicesUseCase);
        return activateServicesUseCase;
    }
}
