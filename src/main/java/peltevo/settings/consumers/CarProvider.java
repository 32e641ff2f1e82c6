/*
 * Its get() yields the component's DisabledSubscriptionFlag, fetched anew from
 * disabledSubscriptionFlag() on each call and run through c_2.c before it is returned; nothing is
 * cached here.
 */
package peltevo.settings.consumers;

import app.di2.AppComponent;

import app.expiry.DisabledSubscriptionFlag;

import cg.a_2;

import com.google.gson.internal.c_2;

public final class CarProvider implements a_2 {
    public final AppComponent component;

    public CarProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        DisabledSubscriptionFlag disabledSubscriptionFlag = component.disabledSubscriptionFlag();
        c_2.c(disabledSubscriptionFlag);
        return disabledSubscriptionFlag;
    }
}
