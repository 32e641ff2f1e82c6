/*
 * Returns the AppComponent's DataTransferringUseCase through the cg.a_2 get() method, typed only
 * as Object for the caller.
 */
package app.providers.primary;

import app.di2.AppComponent;
import com.google.gson.internal.c_2;
import com.prireto.jaguar.usecase.DataTransferringUseCase;
import inject.Provider;

public final class DataTransferringUseCaseProvider implements cg.a_2 {
    public final AppComponent component;

    public DataTransferringUseCaseProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Retrieved from the component on every call rather than held in a field of this class.
        DataTransferringUseCase useCase = this.component.getDataTransferringUseCase();
        c_2.c(useCase);
        return useCase;
    }
}
