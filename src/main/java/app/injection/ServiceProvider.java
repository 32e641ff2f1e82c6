/*
 * Bridges AppComponent to cg.a_2. Its get returns the component's DisabledSubscriptionFlag, and
 * the only state kept here is the final component reference.
 */
package app.injection;

import app.di2.AppComponent;

import app.expiry.DisabledSubscriptionFlag;

import di.Provider;

public final class ServiceProvider implements cg.a_2 {

    public final AppComponent component;

    public ServiceProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        DisabledSubscriptionFlag flag = component.disabledSubscriptionFlag();
        com.google.gson.internal.c_2.c(flag);
        return flag;
    }
}
