package providers.signin;

import app.di2.AppComponent;

/**
 * Provider view of component.alarmStateStream() for the sign-in screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class AppStateProvider implements cg.a_2 {
    public final AppComponent component;

    public AppStateProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        alarm4.AlarmStateStream value = component.alarmStateStream();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
