/*
 * Supplies the DataTransferringUseCase held by the AppComponent: each get() call asks the
 * component for it, passes it to c_2.c, and returns it.
 */
package app.nortatia.di;

import app.di2.AppComponent;

import com.prireto.jaguar.usecase.DataTransferringUseCase;

public final class DataTransferFactory implements cg.a_2 {
    /**
     * Set once by the constructor and read again on every get() call.
     */
    public final AppComponent component;

    public DataTransferFactory(AppComponent component) {
        this.component = component;
    }


    @Override
    public final Object get() {
        DataTransferringUseCase useCase = component.dataTransferringUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }
}
