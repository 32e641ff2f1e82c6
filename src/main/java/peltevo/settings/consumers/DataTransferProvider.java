/*
 * Exposes the component's DataTransferringUseCase through get(); every call goes back to
 * dataTransferringUseCase(), the value passes through c_2.c, and the provider keeps only the
 * component reference.
 */
package peltevo.settings.consumers;

import app.di2.AppComponent;

import cg.a_2;

import com.google.gson.internal.c_2;
import com.prireto.jaguar.usecase.DataTransferringUseCase;

public final class DataTransferProvider implements a_2 {
    public final AppComponent component;

    public DataTransferProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        DataTransferringUseCase dataTransferringUseCase = component.dataTransferringUseCase();
        c_2.c(dataTransferringUseCase);
        return dataTransferringUseCase;
    }
}
