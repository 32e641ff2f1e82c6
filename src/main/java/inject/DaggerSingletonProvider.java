package inject;

/**
 * SingletonProvider under the name these screens use: each method wraps a provider so that it is
 * asked once.
 */
public final class DaggerSingletonProvider {

    private DaggerSingletonProvider() {
    }

    public static di.InstanceProvider create(javax.inject.Provider provider) {
        return SingletonProvider.of(provider);
    }
}
