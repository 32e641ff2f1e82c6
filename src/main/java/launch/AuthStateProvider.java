package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.appUpdateStateUseCase() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class AuthStateProvider implements cg.a_2 {
    public final AppComponent component;

    public AuthStateProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        inappupdate.AppUpdateStateUseCase value = component.appUpdateStateUseCase();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
