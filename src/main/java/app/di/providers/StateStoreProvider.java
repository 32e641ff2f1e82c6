/*
 * Supplies the StateStore that AppComponent exposes: each get() fetches it anew, passes it to
 * c_2.c, and returns it as Object.
 */
package app.di.providers;

import app.di2.AppComponent;
import app.inject.Provider;
import app.state.StateStore;

public final class StateStoreProvider implements cg.a_2 {

  public final AppComponent component;

  public StateStoreProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    StateStore store = component.stateStore();
    com.google.gson.internal.c_2.c(store);
    return store;
  }
}
