/*
 * Gives access to the DataTransferringUseCase held by the AppComponent passed in, returning it
 * from get as Object after a call to c_2.c.
 */
package app.onboarding2;

import app.di2.AppComponent;
import com.prireto.jaguar.usecase.DataTransferringUseCase;
import injection.Provider;

public final class DataTransferringUseCaseProvider implements cg.a_2 {
    public final AppComponent component;

    public DataTransferringUseCaseProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // The component is queried on every get; the only state this provider keeps is the
        // component reference.
        DataTransferringUseCase dataTransferringUseCase = this.component.dataTransferringUseCase();
        com.google.gson.internal.c_2.c(dataTransferringUseCase);
        return dataTransferringUseCase;
    }
}
