package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.selectedClimateManager() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class WorkManagerProvider implements cg.a_2 {
    public final AppComponent component;

    public WorkManagerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.remote2.SelectedClimateManager value = component.selectedClimateManager();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
