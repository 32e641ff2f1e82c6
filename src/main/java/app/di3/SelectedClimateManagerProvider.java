/*
 * Supplies the component's SelectedClimateManager; every get() call fetches it from the component
 * anew, and the provider caches nothing.
 */
package app.di3;

import app.di2.AppComponent;
import app.remote2.SelectedClimateManager;
import cg.a_2;

public final class SelectedClimateManagerProvider implements a_2 {
  /**
   * Fixed at construction and never reassigned.
   */
  public final AppComponent component;

  public SelectedClimateManagerProvider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    SelectedClimateManager selectedClimateManager = this.component.selectedClimateManager();
    com.google.gson.internal.c_2.c(selectedClimateManager);
    return selectedClimateManager;
  }
}
