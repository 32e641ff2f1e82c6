package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.errorMapper() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class CoreDataRepositoryProvider implements cg.a_2 {
    public final AppComponent component;

    public CoreDataRepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        com.prireto.jaguar.api.ErrorMapper value = component.errorMapper();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
