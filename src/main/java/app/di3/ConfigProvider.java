/*
 * Supplies the AppComponent's CloudNotifications; every get() call queries the component again,
 * passes the result through c_2.c and returns that same object, caching nothing.
 */
package app.di3;

import app.di2.AppComponent;
import app.di5.CloudNotifications;
import app.provider.Provider;

public final class ConfigProvider implements cg.a_2 {
   public final AppComponent component;

   public ConfigProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      CloudNotifications cloudNotifications = this.component.cloudNotifications();
      com.google.gson.internal.c_2.c(cloudNotifications);
      return cloudNotifications;
   }
}
