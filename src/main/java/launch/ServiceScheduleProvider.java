package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.renvaVexRepository() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class ServiceScheduleProvider implements cg.a_2 {
    public final AppComponent component;

    public ServiceScheduleProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.renvavex.RenvaVexRepository value = component.renvaVexRepository();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
