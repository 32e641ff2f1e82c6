/*
 * Hands out the FeatureToggleServicesSource owned by the AppComponent through cg.a_2 get(),
 * returning it as a plain Object.
 */
package app.more.menu;

import app.di2.AppComponent;
import com.google.gson.internal.c_2;
import feature.subscriptions.list.FeatureToggleServicesSource;
import inject.Provider;

public final class FeatureToggleServicesSourceProvider implements cg.a_2 {
   public final AppComponent component;

   public FeatureToggleServicesSourceProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // The source is fetched from the component each time, and this class keeps no field for it.
      FeatureToggleServicesSource source = this.component.getFeatureToggleServicesSource();
      c_2.c(source);
      return source;
   }
}
