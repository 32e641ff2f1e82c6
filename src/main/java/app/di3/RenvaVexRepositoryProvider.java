/*
 * Supplies the RenvaVexRepository by asking the wrapped AppComponent on each get call and
 * returning it typed only as Object.
 */
package app.di3;

import app.di2.AppComponent;
import app.renvavex.RenvaVexRepository;

public final class RenvaVexRepositoryProvider implements cg.a_2 {
  public final AppComponent component;

  public RenvaVexRepositoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    RenvaVexRepository instance = this.component.renvaVexRepository();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
