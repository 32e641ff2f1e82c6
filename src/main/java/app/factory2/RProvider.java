/*
 * Supplies the component's SubscriptionsRepository. Every get() fetches a reference from the
 * component, runs it through c_2.c and returns that same reference, so instance sharing is decided
 * by the component.
 */
package app.factory2;

import app.di2.AppComponent;
import cg.a_2;
import feature.subscriptions.list.SubscriptionsRepository;

public final class RProvider implements a_2 {
    public final AppComponent component;

    public RProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        SubscriptionsRepository subscriptionsRepository = this.component.subscriptionsRepository();
        com.google.gson.internal.c_2.c(subscriptionsRepository);
        return subscriptionsRepository;
    }
}
