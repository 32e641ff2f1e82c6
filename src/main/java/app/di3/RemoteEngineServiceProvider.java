/*
 * Supplies the remote engine service, fetched from the wrapped AppComponent on every get call and
 * returned as a plain Object.
 */
package app.di3;

import app.di2.AppComponent;
import app.remote2.RemoteEngineService;

public final class RemoteEngineServiceProvider implements cg.a_2 {
  public final AppComponent component;

  public RemoteEngineServiceProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    RemoteEngineService instance = this.component.remoteEngineService();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
