/*
 * Supplies the DataTransferringUseCase on each get call: it fetches it from appComponent, passes
 * it to com.google.gson.internal.c_2.c, then returns the same object.
 */
package app.journeys;

import app.di2.AppComponent;
import com.prireto.jaguar.usecase.DataTransferringUseCase;

public final class DataTransferProvider implements cg.a_2 {
    public final AppComponent appComponent;

    public DataTransferProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        DataTransferringUseCase dataTransferringUseCase = this.appComponent.getDataTransferringUseCase();
        com.google.gson.internal.c_2.c(dataTransferringUseCase);
        return dataTransferringUseCase;
    }
}
