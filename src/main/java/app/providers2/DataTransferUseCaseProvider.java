/*
 * Hands out the DataTransferringUseCase owned by the AppComponent: get looks it up on the
 * component every time, passes it to c_2.c, and returns it as Object.
 */
package app.providers2;

import app.di2.AppComponent;

import com.prireto.jaguar.usecase.DataTransferringUseCase;

public final class DataTransferUseCaseProvider implements cg.a_2 {
    public final AppComponent component;

    public DataTransferUseCaseProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        DataTransferringUseCase dataTransferringUseCase = this.component.getDataTransferringUseCase();
        com.google.gson.internal.c_2.c(dataTransferringUseCase);
        return dataTransferringUseCase;
    }
}
