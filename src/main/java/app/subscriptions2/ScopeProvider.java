/*
 * get builds a new SubscriptionsScope on every call. Holder.INSTANCE offers one shared provider,
 * created when Holder is first initialised.
 */
package app.subscriptions2;

import inject.ScopedProvider;

public final class ScopeProvider implements ScopedProvider {

    @Override
    public final Object get() {
        return new SubscriptionsScope();
    }

    public static final class Holder {

        public static final ScopeProvider INSTANCE = new ScopeProvider();
    }
}
