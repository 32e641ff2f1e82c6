/*
 * Hands out the DataTransferringUseCase held by the AppComponent: each get() reads
 * dataTransferringUseCase() from the component, passes it to c_2.c, and returns that same object.
 */
package app.journeys;

import app.di2.AppComponent;
import com.google.gson.internal.c_2;
import com.prireto.jaguar.usecase.DataTransferringUseCase;
import provider.Provider;

public final class DataTransferringUseCaseProvider implements cg.a_2 {
    /**
     * The only state; set by the constructor and used by get().
     */
    public final AppComponent component;

    public DataTransferringUseCaseProvider(AppComponent component) {
        this.component = component;
    }

    @Override // provider.Provider
    public final Object get() {
        DataTransferringUseCase dataTransferringUseCase = this.component.dataTransferringUseCase();
        c_2.c(dataTransferringUseCase);
        return dataTransferringUseCase;
    }
}
