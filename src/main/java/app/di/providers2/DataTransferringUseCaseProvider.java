/*
 * Supplies the DataTransferringUseCase held by the AppComponent passed to the constructor, and
 * asks the component again on every get() call.
 */
package app.di.providers2;

import com.prireto.jaguar.usecase.DataTransferringUseCase;
import app.di2.AppComponent;
import provision.Provider;

public final class DataTransferringUseCaseProvider implements cg.a_2 {
    public final AppComponent appComponent;

    public DataTransferringUseCaseProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // The result goes through c_2.c before it is returned unchanged.
        DataTransferringUseCase dataTransferringUseCase = appComponent.dataTransferringUseCase();
        com.google.gson.internal.c_2.c(dataTransferringUseCase);
        return dataTransferringUseCase;
    }
}
