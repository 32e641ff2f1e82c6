/*
 * Provider whose get() fetches the DisabledSubscriptionFlag from the AppComponent on each call,
 * passes it to c_2.c, then returns it as an Object.
 */
package app.onboarding;

import app.di2.AppComponent;
import app.expiry.DisabledSubscriptionFlag;

public final class NetworkProvider implements cg.a_2 {
    public final AppComponent component;

    public NetworkProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        DisabledSubscriptionFlag disabledSubscriptionFlag = this.component.disabledSubscriptionFlag();
        com.google.gson.internal.c_2.c(disabledSubscriptionFlag);
        return disabledSubscriptionFlag;
    }
}
