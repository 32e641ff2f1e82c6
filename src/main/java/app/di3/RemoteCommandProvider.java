/*
 * Supplies the AppComponent's SubscriptionsRepository; every get() queries the component again
 * rather than caching, passes the repository to c_2.c, and then returns that same repository
 * object.
 */
package app.di3;

import app.di2.AppComponent;
import app.provider.Provider;
import feature.subscriptions.list.SubscriptionsRepository;

public final class RemoteCommandProvider implements cg.a_2 {
   public final AppComponent component;

   public RemoteCommandProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      SubscriptionsRepository subscriptionsRepository = this.component.subscriptionsRepository();
      com.google.gson.internal.c_2.c(subscriptionsRepository);
      return subscriptionsRepository;
   }
}
