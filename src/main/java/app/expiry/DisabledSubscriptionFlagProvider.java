/*
 * Returns a new DisabledSubscriptionFlag on every get. Holder keeps one shared provider instance,
 * not one shared flag.
 */
package app.expiry;

import inject.ScopedProvider;

public final class DisabledSubscriptionFlagProvider implements ScopedProvider {

    public static final class Holder {
        public static final DisabledSubscriptionFlagProvider instance = new DisabledSubscriptionFlagProvider();
    }

    @Override // inject.ScopedProvider
    public final Object get() {
        return new DisabledSubscriptionFlag();
    }
}
