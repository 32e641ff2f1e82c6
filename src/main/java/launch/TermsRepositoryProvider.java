package launch;

import app.di2.AppComponent;

/**
 * Provider view of component.subscriptionsRepository() for the launch screen's graph. Each get() asks the component
 * again; the component keeps the instance.
 */
public final class TermsRepositoryProvider implements cg.a_2 {
    public final AppComponent component;

    public TermsRepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        feature.subscriptions.list.SubscriptionsRepository value = component.subscriptionsRepository();
        com.google.gson.internal.c_2.c(value);
        return value;
    }
}
