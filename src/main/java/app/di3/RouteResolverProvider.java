/*
 * Supplies the route resolver by asking the wrapped AppComponent on every get call and returning
 * it as an Object.
 */
package app.di3;

import app.di2.AppComponent;
import routing.RouteResolver;

public final class RouteResolverProvider implements cg.a_2 {
  public final AppComponent component;

  public RouteResolverProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    RouteResolver instance = this.component.routeResolver();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
