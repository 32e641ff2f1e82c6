/*
 * Supplies the DataTransferringUseCase from an AppComponent through cg.a_2's get method, passing
 * it to c_2.c and returning it as an Object.
 */
package app.callback;

import app.di2.AppComponent;
import com.prireto.jaguar.usecase.DataTransferringUseCase;

/**
 * Provides the {@link DataTransferringUseCase}.
 */
public final class DataTransferringUseCaseProvider implements cg.a_2 {
    public final AppComponent component;

    public DataTransferringUseCaseProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * @return the {@link DataTransferringUseCase}.
     */
    @Override
    public final Object get() {
        // Each get asks the component again; nothing is stored here.
        DataTransferringUseCase useCase = component.dataTransferringUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }
}
