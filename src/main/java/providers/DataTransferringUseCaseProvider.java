/*
 * Supplies the component's DataTransferringUseCase: get calls dataTransferringUseCase on the
 * AppComponent each time, passes the result to c_2.c, and returns it as Object.
 */
package providers;

import com.prireto.jaguar.usecase.DataTransferringUseCase;
import app.di2.AppComponent;

public final class DataTransferringUseCaseProvider implements cg.a_2 {
    public final AppComponent factory;

    public DataTransferringUseCaseProvider(AppComponent appComponent) {
        this.factory = appComponent;
    }

    @Override
    public final Object get() {
        DataTransferringUseCase dataTransferringUseCase = this.factory.dataTransferringUseCase();
        com.google.gson.internal.c_2.c(dataTransferringUseCase);
        return dataTransferringUseCase;
    }
}
