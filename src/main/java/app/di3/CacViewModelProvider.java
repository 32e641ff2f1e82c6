/*
 * Supplies the CacViewModel instance by asking the wrapped AppComponent on each get call and
 * returning it as an Object.
 */
package app.di3;

import app.di2.AppComponent;
import com.prireto.jaguar.api.remote.cac.CacViewModel;

public final class CacViewModelProvider implements cg.a_2 {
  public final AppComponent component;

  public CacViewModelProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    CacViewModel instance = this.component.cacViewModel();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
