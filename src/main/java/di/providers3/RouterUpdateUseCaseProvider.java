/*
 * Supplies the RouterUpdateUseCase by asking the stored AppComponent on each get() call, passing
 * it to com.google.gson.internal.c_2.c before returning.
 */
package di.providers3;

import app.di2.AppComponent;
import inappupdate.RouterUpdateUseCase;

public final class RouterUpdateUseCaseProvider implements cg.a_2 {
  public final AppComponent appComponent;

  public RouterUpdateUseCaseProvider(AppComponent component) {
    this.appComponent = component;
  }

  @Override
  public final Object get() {
    RouterUpdateUseCase routerUpdateUseCase = this.appComponent.routerUpdateUseCase();
    com.google.gson.internal.c_2.c(routerUpdateUseCase);
    return routerUpdateUseCase;
  }
}
