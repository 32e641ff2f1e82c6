/*
 * Gives out the DataTransferringUseCase held by AppComponent: get asks the component for it on
 * each call, passes the instance to c_2.c and then returns it as Object.
 */
package di.providers2;

import app.di2.AppComponent;
import cg.a_2;
import com.google.gson.internal.c_2;
import com.prireto.jaguar.usecase.DataTransferringUseCase;

public final class DataTransferringUseCaseProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        DataTransferringUseCase dataTransferringUseCase = this.component.dataTransferringUseCase();
        c_2.c(dataTransferringUseCase);
        return dataTransferringUseCase;
    }

    public DataTransferringUseCaseProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
