/*
 * Supplies the component's DataTransferringUseCase: every get asks app for it, passes it to c_2.c,
 * then returns it.
 */
package app.subscription;

import cg.Provider;
import com.google.gson.internal.c_2;
import com.prireto.jaguar.usecase.DataTransferringUseCase;
import app.di2.AppComponent;

public final class DataTransferProvider implements cg.a_2 {
    public final AppComponent app;

    @Override
    public final Object get() {
        // Requested from the component on each call; nothing is kept in this class between calls.
        DataTransferringUseCase dataTransferringUseCase = this.app.dataTransferringUseCase();
        c_2.c(dataTransferringUseCase);
        return dataTransferringUseCase;
    }

    public DataTransferProvider(AppComponent appComponent) {
        this.app = appComponent;
    }
}
