// Stand-in for dagger.internal.DoubleCheck under its shrunk name bg.a_2: a(p) wraps p so that it is
// asked once; the caching is the real DoubleCheck's.
package bg;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class a_2<T> implements cg.a_2<T> {
    private final Provider<T> provider;

    private a_2(Provider<T> provider) {
        this.provider = DoubleCheck.provider(provider);
    }

    public static <T> cg.a_2<T> a(Provider<T> delegate) {
        if (delegate instanceof a_2) {
            return (a_2<T>) delegate;
        }
        return new a_2<>(delegate);
    }

    @Override
    public T get() {
        return provider.get();
    }
}
