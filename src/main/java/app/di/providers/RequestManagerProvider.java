/*
 * Supplies the RequestManager that AppComponent exposes: each get() asks the component again,
 * passes the result to c_2.c, and returns it as Object.
 */
package app.di.providers;

import app.di2.AppComponent;
import app.di5.RequestManager;
import app.inject.Provider;

public final class RequestManagerProvider implements cg.a_2 {

  public final AppComponent component;

  public RequestManagerProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    RequestManager manager = component.requestManager();
    com.google.gson.internal.c_2.c(manager);
    return manager;
  }
}
