/*
 * Supplies the DataCache that AppComponent exposes: each get() fetches it anew, passes it to
 * c_2.c, and returns it as Object.
 */
package app.di.providers;

import app.data.DataCache;
import app.di2.AppComponent;
import app.inject.Provider;

public final class DataCacheProvider implements cg.a_2 {

  public final AppComponent component;

  public DataCacheProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    DataCache cache = component.dataCache();
    com.google.gson.internal.c_2.c(cache);
    return cache;
  }
}
