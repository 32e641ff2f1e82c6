/*
 * Supplies the InAppUpdateService that AppComponent returns from sessionManager(): each get() asks
 * the component again, passes it to c_2.c, and returns it.
 */
package app.di.providers;

import app.di2.AppComponent;
import app.inject.Provider;
import app.inappupdate.InAppUpdateService;

public final class SessionManagerProvider implements cg.a_2 {

  public final AppComponent component;

  public SessionManagerProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    InAppUpdateService manager = component.sessionManager();
    com.google.gson.internal.c_2.c(manager);
    return manager;
  }
}
