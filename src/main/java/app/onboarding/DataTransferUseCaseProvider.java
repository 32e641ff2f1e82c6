/*
 * Supplies a DataTransferringUseCase for injection by asking the shared AppComponent for one each
 * time get() is called.
 */
package app.onboarding;

import app.di2.AppComponent;
import cg.Provider;
import com.prireto.jaguar.usecase.DataTransferringUseCase;

public final class DataTransferUseCaseProvider implements cg.a_2<DataTransferringUseCase> {
    public final AppComponent component;

    public DataTransferUseCaseProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // cg.Provider
    public final DataTransferringUseCase get() {
        // Nothing is cached in this class, so every get() goes back to the component for the use
        // case.
        DataTransferringUseCase useCase = this.component.dataTransferringUseCase();
        com.google.gson.internal.c_2.c(useCase);
        return useCase;
    }
}
