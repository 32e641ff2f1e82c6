/*
 * Supplies the stolen status view model by calling the wrapped AppComponent on each get and
 * returning it as a plain Object.
 */
package app.di3;

import app.di2.AppComponent;
import app.stolen.StolenStatusViewModel;

public final class StolenStatusViewModelProvider implements cg.a_2 {
  public final AppComponent component;

  public StolenStatusViewModelProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    StolenStatusViewModel instance = this.component.stolenStatusViewModel();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
