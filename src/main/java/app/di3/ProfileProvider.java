/*
 * Supplies the AppComponent's DismissFlag; each get() call fetches it from the component anew,
 * hands it to c_2.c, and returns the same reference.
 */
package app.di3;

import alarm4.DismissFlag;
import app.di2.AppComponent;
import app.provider.Provider;

public final class ProfileProvider implements cg.a_2 {
   public final AppComponent component;

   public ProfileProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      DismissFlag dismissFlag = this.component.dismissFlag();
      com.google.gson.internal.c_2.c(dismissFlag);
      return dismissFlag;
   }
}
