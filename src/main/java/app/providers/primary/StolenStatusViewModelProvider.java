/*
 * Exposes the AppComponent's StolenStatusViewModel through the cg.a_2 get() method, returning it
 * as Object.
 */
package app.providers.primary;

import app.di2.AppComponent;
import app.stolen.StolenStatusViewModel;
import com.google.gson.internal.c_2;
import inject.Provider;

public final class StolenStatusViewModelProvider implements cg.a_2 {
   public final AppComponent component;

   public StolenStatusViewModelProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      // The view model is taken from the component on every call, and this class keeps no copy.
      StolenStatusViewModel viewModel = this.component.getStolenStatusViewModel();
      c_2.c(viewModel);
      return viewModel;
   }
}
