/*
 * Returns the DataTransferringUseCase obtained from the AppComponent on each get() call, after
 * passing it to com.google.gson.internal.c_2.c; this class keeps no copy of its own.
 */
package app.feature;

import app.di2.AppComponent;
import com.prireto.jaguar.usecase.DataTransferringUseCase;

public final class DataTransferUseCaseProvider implements cg.a_2 {

    public final AppComponent component;

    public DataTransferUseCaseProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        DataTransferringUseCase dataTransferringUseCase = component.dataTransferringUseCase();
        com.google.gson.internal.c_2.c(dataTransferringUseCase);
        return dataTransferringUseCase;
    }
}
