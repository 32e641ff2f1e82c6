/*
 * Returns the AppComponent's DisabledSubscriptionFlag whenever get() is called, reading it from
 * disabledSubscriptionFlag() and passing it to c_2.c first; CcDataProvider delivers the same
 * component value.
 */
package app.journeys;

import app.di2.AppComponent;
import app.expiry.DisabledSubscriptionFlag;
import com.google.gson.internal.c_2;
import provider.Provider;

public final class CcCacheProvider implements cg.a_2 {
    /**
     * Fixed at construction; all lookups go through it.
     */
    public final AppComponent component;

    public CcCacheProvider(AppComponent component) {
        this.component = component;
    }

    @Override // provider.Provider
    public final Object get() {
        DisabledSubscriptionFlag disabledSubscriptionFlag = this.component.disabledSubscriptionFlag();
        c_2.c(disabledSubscriptionFlag);
        return disabledSubscriptionFlag;
    }
}
