package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.ixdaTorViewModel() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class JobSchedulerProvider implements cg.a_2 {
    public final AppComponent component;

    public JobSchedulerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.di.schedules.IxdaTorViewModel value = component.ixdaTorViewModel();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
