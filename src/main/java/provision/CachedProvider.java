package provision;

import inject.SingletonProvider;

/**
 * SingletonProvider under the name these screens use: each method wraps a provider so that it is
 * asked once.
 */
public final class CachedProvider {

    private CachedProvider() {
    }

    public static di.InstanceProvider of(javax.inject.Provider provider) {
        return SingletonProvider.of(provider);
    }
}
