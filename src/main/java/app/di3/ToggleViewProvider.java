/*
 * Supplies the component's ToggleView, asking the component for it on each get() call.
 */
package app.di3;

import app.di2.AppComponent;
import app.toggle.ToggleView;
import cg.a_2;

public final class ToggleViewProvider implements a_2 {
  /**
   * Set once by the constructor.
   */
  public final AppComponent component;

  public ToggleViewProvider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    ToggleView toggleView = this.component.toggleView();
    com.google.gson.internal.c_2.c(toggleView);
    return toggleView;
  }
}
