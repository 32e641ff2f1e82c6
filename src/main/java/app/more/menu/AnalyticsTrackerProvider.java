/*
 * Hands out the component's AnalyticsTracker via the cg.a_2 get() method, typed only as Object to
 * callers.
 */
package app.more.menu;

import analytics.AnalyticsTracker;
import app.di2.AppComponent;
import com.google.gson.internal.c_2;
import inject.Provider;

public final class AnalyticsTrackerProvider implements cg.a_2 {
   public final AppComponent component;

   public AnalyticsTrackerProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // Fetched from the component every time get() runs, and never stored in this class.
      AnalyticsTracker tracker = this.component.getAnalyticsTracker();
      c_2.c(tracker);
      return tracker;
   }
}
