/*
 * A ScopedProvider whose get builds a fresh Marker on every call, with InstanceHolder keeping one
 * shared factory instance.
 */
package app.factory;

import inject.ScopedProvider;

public final class ProviderFactory implements ScopedProvider {
    public static final class InstanceHolder {
        public static final ProviderFactory INSTANCE = new ProviderFactory();
    }

    @Override
    public final Object get() {
        return new Marker();
    }
}
