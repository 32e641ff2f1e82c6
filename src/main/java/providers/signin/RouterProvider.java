package providers.signin;

import app.di2.AppComponent;

/**
 * Provider view of component.scheduler() for the sign-in screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class RouterProvider implements cg.a_2 {
    public final AppComponent component;

    public RouterProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        io.reactivex.n_2 value = component.scheduler();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
