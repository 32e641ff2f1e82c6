package providers.signin;

import app.di2.AppComponent;

/**
 * Provider view of component.subscriptionsRepository() for the sign-in screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class UserProfileProvider implements cg.a_2 {
    public final AppComponent component;

    public UserProfileProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        feature.subscriptions.list.SubscriptionsRepository value = component.subscriptionsRepository();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
