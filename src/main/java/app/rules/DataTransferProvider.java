/*
 * Injection Provider that supplies the DataTransferringUseCase taken from the AppComponent on
 * every get.
 */
package app.rules;

import app.di2.AppComponent;
import com.prireto.jaguar.usecase.DataTransferringUseCase;

public final class DataTransferProvider implements injection.Provider {
    public final AppComponent component;

    public DataTransferProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Every call delegates to the component, so whether instances are shared depends on it.
        DataTransferringUseCase useCase = this.component.dataTransferringUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }
}
