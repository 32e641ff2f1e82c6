/*
 * Supplies the data-transferring use case from the AppComponent on demand; every get call fetches
 * it from the component anew, hands it to c_2.c, then returns it as a plain Object.
 */
package di.providers;

import app.di2.AppComponent;
import com.prireto.jaguar.usecase.DataTransferringUseCase;
import inject.Provider;

public final class DataTransferringUseCaseProvider implements cg.a_2 {
    public final AppComponent component;

    public DataTransferringUseCaseProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        DataTransferringUseCase dataTransferringUseCase = this.component.dataTransferringUseCase();
        com.google.gson.internal.c_2.c(dataTransferringUseCase);
        return dataTransferringUseCase;
    }
}
