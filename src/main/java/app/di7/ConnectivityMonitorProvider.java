/*
 * Supplies the AppComponent's ConnectivityMonitor: each get() call reads it from the component,
 * passes it to c_2.c and returns it.
 */
package app.di7;

import app.di2.AppComponent;
import app.ui.ConnectivityMonitor;

public final class ConnectivityMonitorProvider implements cg.a_2 {
  public final AppComponent component;

  public ConnectivityMonitorProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ConnectivityMonitor monitor = component.connectivityMonitor();
    com.google.gson.internal.c_2.c(monitor);
    return monitor;
  }
}
