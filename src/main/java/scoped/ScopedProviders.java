package scoped;

import inject.SingletonProvider;

/**
 * SingletonProvider under the name these screens use: each method wraps a provider so that it is
 * asked once.
 */
public final class ScopedProviders {

    private ScopedProviders() {
    }

    public static di.InstanceProvider of(javax.inject.Provider provider) {
        return SingletonProvider.of(provider);
    }
}
