package providers.signin;

import app.di2.AppComponent;

/**
 * Provider view of component.dataTransferringUseCase() for the sign-in screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class DeviceIdProvider implements cg.a_2 {
    public final AppComponent component;

    public DeviceIdProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        com.prireto.jaguar.usecase.DataTransferringUseCase value = component.dataTransferringUseCase();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
