/*
 * Returns the component's DataTransferringUseCase from get(): the component is queried on every
 * call, the result goes through c_2.c, and it comes back typed as Object, so the caller casts it
 * back.
 */
package app.feedback2;

import app.di2.AppComponent;
import com.prireto.jaguar.usecase.DataTransferringUseCase;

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
