/*
 * Returns the component's MarketAvailabilityFlow through the cg.a_2 get() method, handed back as
 * Object.
 */
package app.more.menu;

import app.di2.AppComponent;
import app.onboarding3.MarketAvailabilityFlow;
import com.google.gson.internal.c_2;
import inject.Provider;

public final class MarketAvailabilityFlowProvider implements cg.a_2 {
   public final AppComponent component;

   public MarketAvailabilityFlowProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // Taken from the component on every get() call, and this class never keeps the result.
      MarketAvailabilityFlow flow = this.component.getMarketAvailabilityFlow();
      c_2.c(flow);
      return flow;
   }
}
