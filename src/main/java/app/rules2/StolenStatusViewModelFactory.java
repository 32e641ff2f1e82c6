/*
 * On each get() call, fetches the StolenStatusViewModel from the AppComponent given at
 * construction, passes it through c_2.c and returns that same reference.
 */
package app.rules2;

import app.di2.AppComponent;
import app.stolen.StolenStatusViewModel;

public final class StolenStatusViewModelFactory
    implements cg.a_2 {
  public final AppComponent component;

  public StolenStatusViewModelFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    StolenStatusViewModel provided = component.stolenStatusViewModel();
    com.google.gson.internal.c_2.c(provided);
    return provided;
  }
}
