/*
 * Hands out the DataTransferringUseCase of its AppComponent, looking it up on each get() call
 * rather than keeping it, and passes the value through c_2.c before returning it.
 */
package app.di.providers5;

import app.di2.AppComponent;
import com.prireto.jaguar.usecase.DataTransferringUseCase;

public final class DataTransferProvider implements cg.a_2 {
    public final AppComponent component;

    public DataTransferProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        DataTransferringUseCase dataTransferringUseCase = this.component.dataTransferringUseCase();
        com.google.gson.internal.c_2.c(dataTransferringUseCase);
        return dataTransferringUseCase;
    }
}
