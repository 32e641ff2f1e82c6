package app.di6;

import app.di2.AppComponent;
import com.prireto.jaguar.usecase.DataTransferringUseCase;
import inject.Provider;

public final class DataTransferringUseCaseProvider implements cg.a_2 {
    public final AppComponent component;

    public DataTransferringUseCaseProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * Nothing is cached here. Every get() calls dataTransferringUseCase() again and returns that
     * DataTransferringUseCase after passing it to c_2.c.
     */
    @Override 
    public final Object get() {
        DataTransferringUseCase invoke = this.component.dataTransferringUseCase();
        com.google.gson.internal.c_2.c(invoke);
        return invoke;
    }
}
