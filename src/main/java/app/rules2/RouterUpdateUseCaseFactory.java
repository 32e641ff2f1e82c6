/*
 * On each get() call, fetches the RouterUpdateUseCase from the AppComponent given at construction,
 * passes it through c_2.c and returns that same reference.
 */
package app.rules2;

import app.di2.AppComponent;

import inappupdate.RouterUpdateUseCase;

public final class RouterUpdateUseCaseFactory implements cg.a_2 {
  public final AppComponent component;

  public RouterUpdateUseCaseFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    RouterUpdateUseCase provided = component.routerUpdateUseCase();
    com.google.gson.internal.c_2.c(provided);
    return provided;
  }
}
