/*
 * Supplies the DisabledSubscriptionFlag from an AppComponent through cg.a_2's get, passing it to
 * c_2.c before returning it untyped.
 */
package app.callback;

import app.di2.AppComponent;
import app.expiry.DisabledSubscriptionFlag;

/**
 * Provides the {@link DisabledSubscriptionFlag}.
 */
public final class VehicleStatusProvider implements cg.a_2 {
    public final AppComponent component;

    public VehicleStatusProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * @return the {@link DisabledSubscriptionFlag}.
     */
    @Override
    public final Object get() {
        // The component is asked on every call; this class holds no instance.
        DisabledSubscriptionFlag flag = component.disabledSubscriptionFlag();
        com.google.gson.internal.c_2.c(flag);
        return flag;
    }
}
