/*
 * Exposes the component's DataTransferringUseCase through get(): the AppComponent is queried on
 * every call, the result goes through c_2.c, and the same reference is returned as an Object.
 */
package app.sellerel;

import app.di2.AppComponent;
import com.prireto.jaguar.usecase.DataTransferringUseCase;
import provider.Provider;

public final class DataTransferProvider implements cg.a_2 {
    public final AppComponent component;

    public DataTransferProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        DataTransferringUseCase dataTransferringUseCase = this.component.dataTransferringUseCase();
        com.google.gson.internal.c_2.c(dataTransferringUseCase);
        return dataTransferringUseCase;
    }
}
