/*
 * Returns the component's DisabledSubscriptionFlag from get(): the component is queried on every
 * call, the value passes through c_2.c, and the caller casts the returned Object.
 */
package app.feedback2;

import app.di2.AppComponent;
import app.expiry.DisabledSubscriptionFlag;

public final class VehicleProvider implements cg.a_2 {

    public final AppComponent component;

    public VehicleProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        DisabledSubscriptionFlag disabledSubscriptionFlag = this.component.disabledSubscriptionFlag();
        com.google.gson.internal.c_2.c(disabledSubscriptionFlag);
        return disabledSubscriptionFlag;
    }
}
