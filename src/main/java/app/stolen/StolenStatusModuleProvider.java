/*
 * Factory whose get() returns a new StolenStatusModule per call; InstanceHolder keeps one shared
 * provider.
 */
package app.stolen;

import inject.Factory;

public final class StolenStatusModuleProvider implements Factory {

    public static final class InstanceHolder {

        public static final StolenStatusModuleProvider instance = new StolenStatusModuleProvider();
    }

    @Override
    public final Object get() {
        return new StolenStatusModule();
    }
}
