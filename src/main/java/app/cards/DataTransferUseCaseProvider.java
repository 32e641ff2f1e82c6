/*
 * Supplies the DataTransferringUseCase that comes from the AppComponent passed in through the
 * constructor.
 */
package app.cards;

import app.di2.AppComponent;
import com.prireto.jaguar.usecase.DataTransferringUseCase;
import injection.Provider;

public final class DataTransferUseCaseProvider implements cg.a_2 {

    public final AppComponent appComponent;

    /**
     * Holds no state besides the component and reads the use case from it again on every call.
     */
    @Override
    public final Object get() {
        DataTransferringUseCase useCase = this.appComponent.dataTransferringUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }

    public DataTransferUseCaseProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
