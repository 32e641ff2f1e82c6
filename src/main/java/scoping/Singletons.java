package scoping;

import inject.ScopedProvider;
import inject.SingletonProvider;

/**
 * SingletonProvider under the name this screen uses: scoped wraps a provider so that it is asked
 * once, and hands the result back as a ScopedProvider.
 */
public final class Singletons {

    private Singletons() {
    }

    public static ScopedProvider scoped(javax.inject.Provider provider) {
        return SingletonProvider.of(provider)::get;
    }
}
