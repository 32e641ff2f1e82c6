/*
 * Supplies the StorageManager that AppComponent exposes: each get() asks the component again,
 * passes the result to c_2.c, and returns it as Object.
 */
package app.di.providers;

import app.di2.AppComponent;
import app.inject.Provider;
import app.storage.StorageManager;

public final class StorageManagerProvider implements cg.a_2 {

  public final AppComponent component;

  public StorageManagerProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    StorageManager manager = component.storageManager();
    com.google.gson.internal.c_2.c(manager);
    return manager;
  }
}
