package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.tariffScheduleViewModel() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class RemoteCommandsProvider implements cg.a_2 {
    public final AppComponent component;

    public RemoteCommandsProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.di.schedules.TariffScheduleViewModel value = component.tariffScheduleViewModel();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
