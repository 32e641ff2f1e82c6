/*
 * Hands out the FalseValueUseCase from the AppComponent: every get() fetches it, passes it to
 * c_2.c, and returns that reference.
 */
package app.nortatia.presenter;

import app.di2.AppComponent;
import app.main2.FalseValueUseCase;

public final class VehicleCacheFactory implements cg.a_2 {
    /**
     * Set once by the constructor and read on every get() call.
     */
    public final AppComponent component;

    public VehicleCacheFactory(AppComponent component) {
        this.component = component;
    }


    @Override
    public final Object get() {
        FalseValueUseCase useCase = component.falseValueUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }
}
