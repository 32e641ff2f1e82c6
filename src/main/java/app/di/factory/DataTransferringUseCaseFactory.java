/*
 * Returns the DataTransferringUseCase held by the AppComponent from get(), passing it to
 * com.google.gson.internal.c_2.c before handing it back unchanged.
 */
package app.di.factory;

import app.di2.AppComponent;

import com.prireto.jaguar.usecase.DataTransferringUseCase;

public final class DataTransferringUseCaseFactory implements cg.a_2 {
    public final AppComponent component;

    public DataTransferringUseCaseFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        DataTransferringUseCase dtuc = this.component.dataTransferringUseCase();
        com.google.gson.internal.c_2.c(dtuc);
        return dtuc;
    }
}
