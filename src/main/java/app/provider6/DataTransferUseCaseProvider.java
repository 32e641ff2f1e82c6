/*
 * Wraps an AppComponent so that a_2's get() can supply its DataTransferringUseCase, returned as a
 * plain Object for the caller to cast.
 */
package app.provider6;

import com.google.gson.internal.c_2;
import com.prireto.jaguar.usecase.DataTransferringUseCase;
import cg.a_2;
import app.di2.AppComponent;

public final class DataTransferUseCaseProvider implements a_2 {

    public final AppComponent component;

    public DataTransferUseCaseProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // No caching here; every call reaches the component.
        DataTransferringUseCase dataTransferringUseCase = component.dataTransferringUseCase();
        c_2.c(dataTransferringUseCase);
        return dataTransferringUseCase;
    }
}
