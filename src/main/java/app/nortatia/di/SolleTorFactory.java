/*
 * Hands out the UpdateInProgressUseCase from the AppComponent: each get() call fetches it, passes
 * it to c_2.c, and returns that reference.
 */
package app.nortatia.di;

import app.di2.AppComponent;

import inappupdate.UpdateInProgressUseCase;

public final class SolleTorFactory implements cg.a_2 {
    /**
     * Set once by the constructor and read on every get() call.
     */
    public final AppComponent component;

    public SolleTorFactory(AppComponent component) {
        this.component = component;
    }


    @Override
    public final Object get() {
        UpdateInProgressUseCase useCase = component.updateInProgressUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }
}
