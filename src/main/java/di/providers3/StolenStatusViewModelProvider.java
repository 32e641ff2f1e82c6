/*
 * Supplies the StolenStatusViewModel by asking the stored AppComponent on every get() call,
 * passing the result to com.google.gson.internal.c_2.c before returning it.
 */
package di.providers3;

import app.di2.AppComponent;
import app.stolen.StolenStatusViewModel;

public final class StolenStatusViewModelProvider implements cg.a_2 {
  public final AppComponent appComponent;

  public StolenStatusViewModelProvider(AppComponent component) {
    this.appComponent = component;
  }

  @Override
  public final Object get() {
    StolenStatusViewModel stolenStatusViewModel = this.appComponent.stolenStatusViewModel();
    com.google.gson.internal.c_2.c(stolenStatusViewModel);
    return stolenStatusViewModel;
  }
}
