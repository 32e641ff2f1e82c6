/*
 * Gives out the component's DisabledSubscriptionFlag: on every get call it requests the flag
 * object from the stored AppComponent, hands it through c_2.c, and returns it as a plain Object.
 */
package feature.update;

import app.di2.AppComponent;
import app.expiry.DisabledSubscriptionFlag;
import cg.a_2;
import com.google.gson.internal.c_2;

public final class ForcedUpdateCacheUseCaseProvider implements a_2 {
    public final AppComponent component;

    @Override
    public final Object get() {
        DisabledSubscriptionFlag disabledSubscriptionFlag = this.component.disabledSubscriptionFlag();
        c_2.c(disabledSubscriptionFlag);
        return disabledSubscriptionFlag;
    }

    public ForcedUpdateCacheUseCaseProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
