/*
 * Returns the DisabledSubscriptionFlag of the AppComponent supplied to the constructor; each get()
 * call queries the component again, passes the flag to c_2.c, and returns it as Object.
 */
package app.di.providers3;

import app.di2.AppComponent;
import app.expiry.DisabledSubscriptionFlag;
import com.google.gson.internal.c_2;

public final class VehicleProvider implements cg.a_2 {

    public final AppComponent component;

    public VehicleProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        DisabledSubscriptionFlag disabledSubscriptionFlag = component.disabledSubscriptionFlag();
        c_2.c(disabledSubscriptionFlag);
        return disabledSubscriptionFlag;
    }
}
