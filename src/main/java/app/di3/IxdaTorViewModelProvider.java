package app.di3;

import app.di.schedules.IxdaTorViewModel;
import app.di2.AppComponent;
import cg.a_2;

/**
 * Hands out the component's IxdaTorViewModel; each get() asks the component again, holding
 * no instance itself.
 */
public final class IxdaTorViewModelProvider implements a_2 {
  public final AppComponent component;

  public IxdaTorViewModelProvider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    IxdaTorViewModel ixdaTorViewModel = this.component.ixdaTorViewModel();
    com.google.gson.internal.c_2.c(ixdaTorViewModel);
    return ixdaTorViewModel;
  }
}
