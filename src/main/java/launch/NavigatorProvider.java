package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.scheduler() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class NavigatorProvider implements cg.a_2 {
    public final AppComponent component;

    public NavigatorProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        io.reactivex.n_2 value = component.scheduler();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
