/*
 * Supplies the component's MapProviderStore, asking the component for it on each get() call.
 */
package app.di3;

import app.di2.AppComponent;
import app.mapprovider.MapProviderStore;
import cg.a_2;

public final class MapProviderStoreProvider implements a_2 {
  /**
   * Set once in the constructor; the provider keeps nothing else.
   */
  public final AppComponent component;

  public MapProviderStoreProvider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    MapProviderStore mapProviderStore = this.component.mapProviderStore();
    com.google.gson.internal.c_2.c(mapProviderStore);
    return mapProviderStore;
  }
}
