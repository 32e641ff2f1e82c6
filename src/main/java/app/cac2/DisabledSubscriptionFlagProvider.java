/*
 * Supplies the DisabledSubscriptionFlag from the stored AppComponent: each get call asks the
 * component, passes the flag to c_2.c and returns it as Object.
 */
package app.cac2;

import app.di2.AppComponent;
import app.expiry.DisabledSubscriptionFlag;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class DisabledSubscriptionFlagProvider implements a_2 {
    public final AppComponent component;

    public DisabledSubscriptionFlagProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        DisabledSubscriptionFlag flag = component.disabledSubscriptionFlag();
        c_2.c(flag);
        return flag;
    }
}
