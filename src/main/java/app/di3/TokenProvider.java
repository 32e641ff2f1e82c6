/*
 * Supplies the AppComponent's RemoteScreenRepository, which VehicleFeatureProvider keeps as
 * tokenStore; every get() re-queries the component and passes the value through c_2.c before
 * returning it.
 */
package app.di3;

import app.di2.AppComponent;
import app.provider.Provider;
import app.remote.vehicle.RemoteScreenRepository;

public final class TokenProvider implements cg.a_2 {
   public final AppComponent component;

   public TokenProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      RemoteScreenRepository remoteScreenRepository = this.component.remoteScreenRepository();
      com.google.gson.internal.c_2.c(remoteScreenRepository);
      return remoteScreenRepository;
   }
}
