/*
 * Scoped provider whose get returns a new SubscriptionPackageMapper on each call, while
 * InstanceHolder holds the one shared factory.
 */
package app.injection2;

import inject.ScopedProvider;

public final class SubscriptionPackageMapperFactory implements ScopedProvider {

    public static final class InstanceHolder {
        public static final SubscriptionPackageMapperFactory INSTANCE = new SubscriptionPackageMapperFactory();
    }

    @Override
    public final Object get() {
        return new SubscriptionPackageMapper();
    }
}
