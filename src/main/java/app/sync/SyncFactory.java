/*
 * Provider that creates a new ChargeParser on every get() call, with one shared factory kept in
 * its nested holder.
 */
package app.sync;

import inject.ScopedProvider;

public final class SyncFactory implements ScopedProvider {

    public static final class SyncFactoryHolder {
        public static final SyncFactory instance = new SyncFactory();

    }

    @Override
    public final Object get() {
        return new ChargeParser();
    }
}
