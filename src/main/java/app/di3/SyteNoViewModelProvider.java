package app.di3;

import app.di2.AppComponent;
import app.ev.notification.SyteNoViewModel;
import cg.a_2;

/**
 * Hands out the component's SyteNoViewModel; no instance is kept here, so each get() asks
 * the component again.
 */
public final class SyteNoViewModelProvider implements a_2 {
  public final AppComponent component;

  public SyteNoViewModelProvider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    SyteNoViewModel syteNoViewModel = this.component.syteNoViewModel();
    com.google.gson.internal.c_2.c(syteNoViewModel);
    return syteNoViewModel;
  }
}
