/*
 * Supplies the StatusStore that AppComponent exposes: each get() fetches it anew, passes it to
 * c_2.c, and returns it as Object.
 */
package app.di.providers;

import app.di2.AppComponent;
import app.inject.Provider;
import app.vehiclestatus.StatusStore;

public final class StatusStoreProvider implements cg.a_2 {

  public final AppComponent component;

  public StatusStoreProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    StatusStore store = component.statusStore();
    com.google.gson.internal.c_2.c(store);
    return store;
  }
}
