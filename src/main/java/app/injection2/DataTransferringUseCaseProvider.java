/*
 * Supplies the data-transferring use case held by the AppComponent. Nothing is cached here: each
 * get call reads dataTransferringUseCase() from the component, passes it to c_2.c, then returns
 * it.
 */
package app.injection2;

import app.di2.AppComponent;
import com.prireto.jaguar.usecase.DataTransferringUseCase;
import providers.Provider;

public final class DataTransferringUseCaseProvider implements cg.a_2 {
    public final AppComponent component;

    public DataTransferringUseCaseProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        DataTransferringUseCase dataTransferringUseCase = component.dataTransferringUseCase();
        com.google.gson.internal.c_2.c(dataTransferringUseCase);
        return dataTransferringUseCase;
    }
}
