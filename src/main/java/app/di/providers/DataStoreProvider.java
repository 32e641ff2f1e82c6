/*
 * Supplies the DataStore that AppComponent exposes: each get() fetches it anew, passes it to
 * c_2.c, and returns it as Object.
 */
package app.di.providers;

import app.data.DataStore;
import app.di2.AppComponent;
import app.inject.Provider;

public final class DataStoreProvider implements cg.a_2 {

  public final AppComponent component;

  public DataStoreProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    DataStore store = component.dataStore();
    com.google.gson.internal.c_2.c(store);
    return store;
  }
}
