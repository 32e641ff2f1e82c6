/*
 * On each get() call, asks the stored AppComponent for its ConnectivityMonitor, passes it through
 * c_2.c and returns that same reference.
 */
package app.rules2;

import app.di2.AppComponent;
import app.ui.ConnectivityMonitor;

public final class ConnectivityMonitorFactory implements cg.a_2 {
  public final AppComponent component;

  public ConnectivityMonitorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ConnectivityMonitor provided = component.connectivityMonitor();
    com.google.gson.internal.c_2.c(provided);
    return provided;
  }
}
