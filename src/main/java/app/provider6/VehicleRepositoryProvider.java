/*
 * Wraps an AppComponent so that a_2's get() returns its DisabledSubscriptionFlag, as an Object
 * callers must cast.
 */
package app.provider6;

import app.expiry.DisabledSubscriptionFlag;
import com.google.gson.internal.c_2;
import cg.a_2;
import app.di2.AppComponent;

public final class VehicleRepositoryProvider implements a_2 {

    public final AppComponent component;

    public VehicleRepositoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Requested anew on every call; the provider stores only the component.
        DisabledSubscriptionFlag disabledSubscriptionFlag = component.disabledSubscriptionFlag();
        c_2.c(disabledSubscriptionFlag);
        return disabledSubscriptionFlag;
    }
}
