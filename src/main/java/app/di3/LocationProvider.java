/*
 * Supplies the AppComponent's DisabledSubscriptionFlag; each get() call reads it from the
 * component again, calls c_2.c on it, and returns that same reference uncached.
 */
package app.di3;

import app.di2.AppComponent;
import app.expiry.DisabledSubscriptionFlag;
import app.provider.Provider;

public final class LocationProvider implements cg.a_2 {
   public final AppComponent component;

   public LocationProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      DisabledSubscriptionFlag disabledSubscriptionFlag = this.component.disabledSubscriptionFlag();
      com.google.gson.internal.c_2.c(disabledSubscriptionFlag);
      return disabledSubscriptionFlag;
   }
}
