/*
 * Supplies the connectivity monitor by asking the wrapped AppComponent on each get call and
 * returning the result as a plain Object.
 */
package app.di3;

import app.di2.AppComponent;
import app.ui.ConnectivityMonitor;

public final class ConnectivityMonitorProvider implements cg.a_2 {
  public final AppComponent component;

  public ConnectivityMonitorProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ConnectivityMonitor instance = this.component.connectivityMonitor();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
