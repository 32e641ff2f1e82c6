/*
 * Supplies a new AppSingleton on every get() call, while InstanceHolder.INSTANCE keeps one shared
 * factory.
 */
package app.vehicle.security;

import inject.ScopedProvider;

public final class AppScopeFactory implements ScopedProvider {

    @Override
    public Object get() {
        return new AppSingleton();
    }

    public static final class InstanceHolder {
        public static final AppScopeFactory INSTANCE = new AppScopeFactory();
    }
}
