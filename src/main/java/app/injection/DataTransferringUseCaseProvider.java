/*
 * Wraps the AppComponent as a cg.a_2 so the DataTransferringUseCase can be requested later.
 * Nothing is fetched until get runs, and each get queries the component again.
 */
package app.injection;

import app.di2.AppComponent;

import com.prireto.jaguar.usecase.DataTransferringUseCase;

import di.Provider;

public final class DataTransferringUseCaseProvider implements cg.a_2 {

    public final AppComponent component;

    public DataTransferringUseCaseProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        DataTransferringUseCase useCase = component.dataTransferringUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }
}
