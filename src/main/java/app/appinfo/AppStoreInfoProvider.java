/*
 * get() builds a new AppStoreInfo on every call, and InstanceHolder keeps a single provider that
 * is created when that nested class is first used.
 */
package app.appinfo;

import inject.ScopedProvider;

public final class AppStoreInfoProvider implements ScopedProvider {

    public static final class InstanceHolder {
        public static final AppStoreInfoProvider INSTANCE = new AppStoreInfoProvider();
    }

    @Override
    public final Object get() {
        return new AppStoreInfo();
    }
}
