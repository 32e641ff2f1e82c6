/*
 * Caches the result of an InstanceProvider. The static factories wrap a javax.inject.Provider or
 * ScopedProvider in a SingletonProvider, unless it already is one. get() then calls the wrapped
 * provider on first use, stores the result in value and drops the provider.
 */
package inject;

import di.InstanceProvider;

public final class SingletonProvider<T> implements InstanceProvider<T> {
    /**
     * This is a sentinel for an empty cache, so a provider that returns null still counts as
     * initialized.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value = UNINITIALIZED;
    public volatile InstanceProvider<T> provider;

    public SingletonProvider(ScopedProvider scopedProvider) {
        this.provider = scopedProvider;
    }

    public static InstanceProvider create(ScopedProvider scopedProvider) {
        // Returning an existing SingletonProvider unchanged keeps two caches from stacking around
        // one provider.
        if ((Object) scopedProvider instanceof SingletonProvider) {
            return scopedProvider;
        }
        return new SingletonProvider(scopedProvider);
    }

    public static InstanceProvider of(javax.inject.Provider provider) {
        return create(provider);
    }

    public static InstanceProvider create(javax.inject.Provider provider) {
        return provider instanceof ScopedProvider ? create((ScopedProvider) provider) : create((ScopedProvider) provider::get);
    }

    // Double-checked locking: the wrapped provider is called at most once, then released.
    @Override
    public T get() {
        T t = (T) this.value;
        if (t == UNINITIALIZED) {
            synchronized (this) {
                t = (T) this.value;
                if (t == UNINITIALIZED) {
                    t = this.provider.get();
                    // synchronized is reentrant, so if provider.get() re-entered get() on this
                    // thread and stored a value, that value is compared with t here.
                    checkRecursion(this.value, t);
                    this.value = t;
                    this.provider = null;
                }
            }
        }
        return t;
    }

    public static void checkRecursion(Object obj, Object obj2) {
        if (obj != UNINITIALIZED && obj != obj2) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj + " & " + obj2 + ". This is likely due to a circular dependency.");
        }
    }
}
