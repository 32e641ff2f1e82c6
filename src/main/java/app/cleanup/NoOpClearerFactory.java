/*
 * Provider that builds a new NoOpClearer on each get() call, with one shared factory kept in the
 * nested holder.
 */
package app.cleanup;

import inject.ScopedProvider;

public final class NoOpClearerFactory implements ScopedProvider {

    public static final class NoOpClearerHolder {
        public static final NoOpClearerFactory instance = new NoOpClearerFactory();

    }

    @Override
    public final Object get() {
        return new NoOpClearer();
    }
}
