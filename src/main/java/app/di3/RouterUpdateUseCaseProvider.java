/*
 * Supplies the router update use case, obtained from the wrapped AppComponent on each get call and
 * returned typed only as Object.
 */
package app.di3;

import app.di2.AppComponent;
import inappupdate.RouterUpdateUseCase;

public final class RouterUpdateUseCaseProvider implements cg.a_2 {
  public final AppComponent component;

  public RouterUpdateUseCaseProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    RouterUpdateUseCase instance = this.component.routerUpdateUseCase();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
