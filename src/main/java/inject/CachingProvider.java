package inject;

/**
 * SingletonProvider under the name these screens use: each method wraps a provider so that it is
 * asked once.
 */
public final class CachingProvider {

    private CachingProvider() {
    }

    public static di.InstanceProvider of(javax.inject.Provider provider) {
        return SingletonProvider.of(provider);
    }

    public static di.InstanceProvider wrap(javax.inject.Provider provider) {
        return SingletonProvider.of(provider);
    }

    public static di.InstanceProvider scoped(javax.inject.Provider provider) {
        return SingletonProvider.of(provider);
    }
}
