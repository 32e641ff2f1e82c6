/*
 * Supplies the DisabledSubscriptionFlag from the AppComponent: each get() call asks the component
 * for it, passes it to c_2.c, and returns it.
 */
package app.nortatia.di;

import app.di2.AppComponent;
import app.expiry.DisabledSubscriptionFlag;

public final class VehicleRangeFactory implements cg.a_2 {
    /**
     * Set once by the constructor and read on every get() call.
     */
    public final AppComponent component;

    public VehicleRangeFactory(AppComponent component) {
        this.component = component;
    }


    @Override
    public final Object get() {
        DisabledSubscriptionFlag flag = component.disabledSubscriptionFlag();
        com.google.gson.internal.c_2.c(flag);
        return flag;
    }
}
