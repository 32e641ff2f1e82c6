package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.authSession() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class CvpServiceProvider implements cg.a_2 {
    public final AppComponent component;

    public CvpServiceProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.auth.AuthSession value = component.authSession();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
