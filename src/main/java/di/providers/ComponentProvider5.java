/*
 * Supplies the disabled-subscription flag from the AppComponent on demand; every get call fetches
 * it from the component anew, hands it to c_2.c, then returns it.
 */
package di.providers;

import app.di2.AppComponent;
import app.expiry.DisabledSubscriptionFlag;
import inject.Provider;

public final class ComponentProvider5 implements cg.a_2 {
    public final AppComponent component;

    public ComponentProvider5(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        DisabledSubscriptionFlag disabledSubscriptionFlag = this.component.disabledSubscriptionFlag();
        com.google.gson.internal.c_2.c(disabledSubscriptionFlag);
        return disabledSubscriptionFlag;
    }
}
