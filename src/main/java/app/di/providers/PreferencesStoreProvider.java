/*
 * Supplies the PreferencesStore that AppComponent exposes: each get() asks the component again,
 * passes the result to c_2.c, and returns it as Object.
 */
package app.di.providers;

import app.di2.AppComponent;
import app.inject.Provider;
import app.preferences.PreferencesStore;

public final class PreferencesStoreProvider implements cg.a_2 {

  public final AppComponent component;

  public PreferencesStoreProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    PreferencesStore store = component.preferencesStore();
    com.google.gson.internal.c_2.c(store);
    return store;
  }
}
