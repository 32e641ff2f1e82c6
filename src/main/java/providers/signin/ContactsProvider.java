package providers.signin;

import app.di2.AppComponent;

/**
 * Provider view of component.targetTemperatureStore() for the sign-in screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class ContactsProvider implements cg.a_2 {
    public final AppComponent component;

    public ContactsProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.remote2.TargetTemperatureStore value = component.targetTemperatureStore();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
