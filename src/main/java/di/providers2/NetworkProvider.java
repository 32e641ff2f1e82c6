/*
 * Supplies the component's DisabledSubscriptionFlag: every get call fetches the flag object from
 * AppComponent, passes it through c_2.c and returns it as a plain Object.
 */
package di.providers2;

import app.di2.AppComponent;
import app.expiry.DisabledSubscriptionFlag;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class NetworkProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        DisabledSubscriptionFlag disabledSubscriptionFlag = this.component.disabledSubscriptionFlag();
        c_2.c(disabledSubscriptionFlag);
        return disabledSubscriptionFlag;
    }

    public NetworkProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
