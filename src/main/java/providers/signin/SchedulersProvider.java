package providers.signin;

import app.di2.AppComponent;

/**
 * Provider view of component.mainThreadScheduler() for the sign-in screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class SchedulersProvider implements cg.a_2 {
    public final AppComponent component;

    public SchedulersProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        io.reactivex.android.schedulers.b_2 value = component.mainThreadScheduler();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
