/*
 * Looks up the DisabledSubscriptionFlag from the AppComponent whenever get() runs, passes it to
 * com.google.gson.internal.c_2.c, and returns it, holding no state beyond the component.
 */
package app.feature;

import app.di2.AppComponent;
import app.expiry.DisabledSubscriptionFlag;

public final class DisabledSubscriptionFlagProvider implements cg.a_2 {

    public final AppComponent component;

    public DisabledSubscriptionFlagProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        DisabledSubscriptionFlag disabledSubscriptionFlag = component.disabledSubscriptionFlag();
        com.google.gson.internal.c_2.c(disabledSubscriptionFlag);
        return disabledSubscriptionFlag;
    }
}
