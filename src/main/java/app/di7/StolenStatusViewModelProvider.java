/*
 * Hands out the component's StolenStatusViewModel; get() asks the AppComponent on every call,
 * passes the view model to c_2.c and returns it.
 */
package app.di7;

import app.di2.AppComponent;
import app.stolen.StolenStatusViewModel;

public final class StolenStatusViewModelProvider implements cg.a_2 {
  public final AppComponent component;

  public StolenStatusViewModelProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    StolenStatusViewModel viewModel = component.stolenStatusViewModel();
    com.google.gson.internal.c_2.c(viewModel);
    return viewModel;
  }
}
