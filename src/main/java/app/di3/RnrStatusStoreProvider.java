/*
 * Supplies the RnrStatusStore, fetched from the wrapped AppComponent on each get call and returned
 * as a plain Object.
 */
package app.di3;

import app.di2.AppComponent;
import storage.RnrStatusStore;

public final class RnrStatusStoreProvider implements cg.a_2 {
  public final AppComponent component;

  public RnrStatusStoreProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    RnrStatusStore instance = this.component.rnrStatusStore();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
