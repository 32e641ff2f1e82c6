/*
 * Supplies the target temperature store, fetched from the wrapped AppComponent on every get call
 * and returned as an untyped Object.
 */
package app.di3;

import app.di2.AppComponent;
import app.remote2.TargetTemperatureStore;

public final class TargetTemperatureStoreProvider implements cg.a_2 {
  public final AppComponent component;

  public TargetTemperatureStoreProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    TargetTemperatureStore instance = this.component.targetTemperatureStore();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
