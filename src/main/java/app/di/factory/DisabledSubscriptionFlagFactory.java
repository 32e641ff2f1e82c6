/*
 * Returns the DisabledSubscriptionFlag held by the AppComponent from get(), passing it to
 * com.google.gson.internal.c_2.c before handing it back unchanged.
 */
package app.di.factory;

import app.di2.AppComponent;

import app.expiry.DisabledSubscriptionFlag;

public final class DisabledSubscriptionFlagFactory implements cg.a_2 {
    public final AppComponent component;

    public DisabledSubscriptionFlagFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        DisabledSubscriptionFlag flag = this.component.disabledSubscriptionFlag();
        com.google.gson.internal.c_2.c(flag);
        return flag;
    }
}
