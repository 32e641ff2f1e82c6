/*
 * Exposes AppComponent's SubscriptionsRepository through cg.a_2; each get() asks the component
 * again, passes the repository to c_2.c and returns that same instance, keeping no copy here.
 */
package app.di4;

import app.di2.AppComponent;
import app.inject.Provider;
import feature.subscriptions.list.SubscriptionsRepository;

public final class RepositoryProvider implements cg.a_2 {
    public final AppComponent component;

    public RepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        SubscriptionsRepository subscriptionsRepository = component.subscriptionsRepository();
        com.google.gson.internal.c_2.c(subscriptionsRepository);
        return subscriptionsRepository;
    }
}
