/*
 * Supplies the DisabledSubscriptionFlag of the AppComponent it holds, asking the component for it
 * on every get() call and passing it through c_2.c before returning it to the caller.
 */
package app.di.providers5;

import app.di2.AppComponent;
import app.expiry.DisabledSubscriptionFlag;

public final class EngineStatusProvider implements cg.a_2 {
    public final AppComponent component;

    public EngineStatusProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        DisabledSubscriptionFlag disabledSubscriptionFlag = this.component.disabledSubscriptionFlag();
        com.google.gson.internal.c_2.c(disabledSubscriptionFlag);
        return disabledSubscriptionFlag;
    }
}
