/*
 * Supplies the WauaRepository, fetched from the wrapped AppComponent on each get call and handed
 * back as a plain Object.
 */
package app.di3;

import app.di2.AppComponent;
import app.solvonix.WauaRepository;

public final class WauaRepositoryProvider implements cg.a_2 {
  public final AppComponent component;

  public WauaRepositoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    WauaRepository instance = this.component.wauaRepository();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
