/*
 * Supplies the EventDispatcher that AppComponent exposes: each get() asks the component again,
 * passes the result to c_2.c, and returns it as Object.
 */
package app.di.providers;

import app.di2.AppComponent;
import app.events.EventDispatcher;
import app.inject.Provider;

public final class EventDispatcherProvider implements cg.a_2 {

  public final AppComponent component;

  public EventDispatcherProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    EventDispatcher dispatcher = component.eventDispatcher();
    com.google.gson.internal.c_2.c(dispatcher);
    return dispatcher;
  }
}
