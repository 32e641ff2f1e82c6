package providers.signin;

import app.di2.AppComponent;

/**
 * Provider view of component.disabledSubscriptionFlag() for the sign-in screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class AlertQueueProvider implements cg.a_2 {
    public final AppComponent component;

    public AlertQueueProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        app.expiry.DisabledSubscriptionFlag value = component.disabledSubscriptionFlag();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
