/*
 * Each get() call fetches the DataTransferringUseCase from the AppComponent supplied to the
 * constructor, passes it to c_2.c, and returns it as an Object.
 */
package app.di.providers3;

import app.di2.AppComponent;
import com.google.gson.internal.c_2;
import com.prireto.jaguar.usecase.DataTransferringUseCase;

public final class DataTransferringUseCaseProvider implements cg.a_2 {

    public final AppComponent component;

    public DataTransferringUseCaseProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        DataTransferringUseCase useCase = component.dataTransferringUseCase();
        c_2.c(useCase);
        return useCase;
    }
}
