/*
 * Supplies the disabled-subscription flag held by the AppComponent. The field keeps the component,
 * and each get call reads disabledSubscriptionFlag() from it, passes the value to c_2.c and
 * returns it.
 */
package app.injection2;

import app.di2.AppComponent;
import app.expiry.DisabledSubscriptionFlag;
import providers.Provider;

public final class SubscriptionProvider implements cg.a_2 {
    public final AppComponent component;

    public SubscriptionProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        DisabledSubscriptionFlag disabledSubscriptionFlag = component.disabledSubscriptionFlag();
        com.google.gson.internal.c_2.c(disabledSubscriptionFlag);
        return disabledSubscriptionFlag;
    }
}
