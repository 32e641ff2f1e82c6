/*
 * Supplies the component's DisabledSubscriptionFlag via the cg.a_2 get() method, returned untyped
 * as Object.
 */
package app.providers.primary;

import app.di2.AppComponent;
import app.expiry.DisabledSubscriptionFlag;
import com.google.gson.internal.c_2;
import inject.Provider;

public final class DisabledSubscriptionFlagProvider implements cg.a_2 {
   public final AppComponent component;

   public DisabledSubscriptionFlagProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // The flag object is fetched from the component each call, and this class never stores it.
      DisabledSubscriptionFlag flag = this.component.getDisabledSubscriptionFlag();
      c_2.c(flag);
      return flag;
   }
}
