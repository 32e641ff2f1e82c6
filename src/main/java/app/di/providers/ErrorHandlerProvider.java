/*
 * Supplies the ErrorHandler that AppComponent exposes: each get() fetches it anew, passes it to
 * c_2.c, and returns it as Object.
 */
package app.di.providers;

import app.di2.AppComponent;
import app.inject.Provider;
import jalvano.ErrorHandler;

public final class ErrorHandlerProvider implements cg.a_2 {

  public final AppComponent component;

  public ErrorHandlerProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    ErrorHandler handler = component.errorHandler();
    com.google.gson.internal.c_2.c(handler);
    return handler;
  }
}
