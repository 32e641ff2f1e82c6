/*
 * Supplies the AppComponent's DisabledSubscriptionFlag through get, running the value through
 * c_2.c and returning it as Object.
 */
package app.onboarding2;

import app.di2.AppComponent;
import app.expiry.DisabledSubscriptionFlag;
import injection.Provider;

public final class DisabledSubscriptionFlagProvider implements cg.a_2 {
    public final AppComponent component;

    public DisabledSubscriptionFlagProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Looked up from the component on every call rather than stored, so each call returns
        // whatever the component currently hands back.
        DisabledSubscriptionFlag disabledSubscriptionFlag = this.component.disabledSubscriptionFlag();
        com.google.gson.internal.c_2.c(disabledSubscriptionFlag);
        return disabledSubscriptionFlag;
    }
}
