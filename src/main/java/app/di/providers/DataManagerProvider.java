/*
 * Supplies the DataManager that AppComponent exposes: each get() fetches it anew, passes it to
 * c_2.c, and returns it as Object.
 */
package app.di.providers;

import app.data.DataManager;
import app.di2.AppComponent;
import app.inject.Provider;

public final class DataManagerProvider implements cg.a_2 {

  public final AppComponent component;

  public DataManagerProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    DataManager manager = component.dataManager();
    com.google.gson.internal.c_2.c(manager);
    return manager;
  }
}
