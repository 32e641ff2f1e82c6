/*
 * Supplies the AppComponent's ReferenceIdStore; every get() re-queries the component, calls c_2.c
 * with the store, and returns it, so nothing is held between calls.
 */
package app.di3;

import app.di2.AppComponent;
import app.feedback.ReferenceIdStore;
import app.provider.Provider;

public final class SettingsProvider implements cg.a_2 {
   public final AppComponent component;

   public SettingsProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      ReferenceIdStore referenceIdStore = this.component.referenceIdStore();
      com.google.gson.internal.c_2.c(referenceIdStore);
      return referenceIdStore;
   }
}
