/*
 * Supplies the DisabledSubscriptionFlag from the AppComponent held since construction; every get
 * call asks the component again, hands the result to c_2.c, and returns it untyped.
 */
package app.providers2;

import app.di2.AppComponent;

import app.expiry.DisabledSubscriptionFlag;

public final class BackendProvider implements cg.a_2 {
    public final AppComponent component;

    public BackendProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        DisabledSubscriptionFlag disabledSubscriptionFlag = this.component.getDisabledSubscriptionFlag();
        com.google.gson.internal.c_2.c(disabledSubscriptionFlag);
        return disabledSubscriptionFlag;
    }
}
