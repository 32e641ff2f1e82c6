/*
 * Supplies the AppComponent's AnalyticsTracker, which VehicleFeatureProvider stores as
 * contextSource; each get() re-queries the component and passes the value through c_2.c first.
 */
package app.di3;

import analytics.AnalyticsTracker;
import app.di2.AppComponent;
import app.provider.Provider;

public final class ContextProvider implements cg.a_2 {
   public final AppComponent component;

   public ContextProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      AnalyticsTracker analyticsTracker = this.component.analyticsTracker();
      com.google.gson.internal.c_2.c(analyticsTracker);
      return analyticsTracker;
   }
}
