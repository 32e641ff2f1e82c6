/*
 * On each get() call, fetches the SelectedClimateManager from the AppComponent given at
 * construction, passes it through c_2.c and returns that same reference.
 */
package app.climate4;

import app.di2.AppComponent;
import app.remote2.SelectedClimateManager;

public final class SelectedClimateManagerFactory implements cg.a_2 {
  public final AppComponent component;

  public SelectedClimateManagerFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    SelectedClimateManager provided = component.selectedClimateManager();
    com.google.gson.internal.c_2.c(provided);
    return provided;
  }
}
