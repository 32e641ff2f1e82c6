/*
 * Supplies the component's RouterUpdateUseCase: get() fetches it from the AppComponent on each
 * call, runs it through c_2.c and returns it.
 */
package app.di7;

import app.di2.AppComponent;
import inappupdate.RouterUpdateUseCase;

public final class RouterUpdateUseCaseProvider implements cg.a_2 {
  public final AppComponent component;

  public RouterUpdateUseCaseProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    RouterUpdateUseCase useCase = component.routerUpdateUseCase();
    com.google.gson.internal.c_2.c(useCase);
    return useCase;
  }
}
