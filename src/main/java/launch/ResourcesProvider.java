package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.dataTransferringUseCase() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class ResourcesProvider implements cg.a_2 {
    public final AppComponent component;

    public ResourcesProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        com.prireto.jaguar.usecase.DataTransferringUseCase value = component.dataTransferringUseCase();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
