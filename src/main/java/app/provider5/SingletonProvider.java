/*
 * Each get() call creates a new DieselParser; Holder.instance holds the one shared instance of
 * this provider.
 */
package app.provider5;

import inject.ScopedProvider;

public final class SingletonProvider implements ScopedProvider {

    public static final class Holder {
        public static final SingletonProvider instance = new SingletonProvider();
    }

    @Override
    public final Object get() {
        return new DieselParser();
    }
}
