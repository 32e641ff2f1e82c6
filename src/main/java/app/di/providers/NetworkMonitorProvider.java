/*
 * Supplies the NetworkMonitor that AppComponent exposes: each get() asks the component again,
 * passes the result to c_2.c, and returns it as Object.
 */
package app.di.providers;

import app.di2.AppComponent;
import app.inject.Provider;
import app.network.NetworkMonitor;

public final class NetworkMonitorProvider implements cg.a_2 {

  public final AppComponent component;

  public NetworkMonitorProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    NetworkMonitor monitor = component.networkMonitor();
    com.google.gson.internal.c_2.c(monitor);
    return monitor;
  }
}
