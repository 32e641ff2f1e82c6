/*
 * Returns a new SecurityAlertTypes on each get(). InstanceHolder.INSTANCE holds one shared
 * factory, created when that holder class is first loaded.
 */
package app.vehicle.security;

import com.prireto.jaguar.api.vehicle.status.security.SecurityAlertTypes;
import inject.ScopedProvider;

public final class SecurityStatusFactory implements ScopedProvider {

    @Override
    public Object get() {
        return new SecurityAlertTypes();
    }

    public static final class InstanceHolder { public static final SecurityStatusFactory INSTANCE = new SecurityStatusFactory(); }
}
