/*
 * Hands out the component's AuthenticatedUseCase through get(), which fetches it from the
 * AppComponent each time and passes it to c_2.c before returning.
 */
package app.di7;

import app.di2.AppComponent;
import app.vehicle.AuthenticatedUseCase;

public final class AuthenticatedUseCaseProvider implements cg.a_2 {
  public final AppComponent component;

  public AuthenticatedUseCaseProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    AuthenticatedUseCase useCase = component.authenticatedUseCase();
    com.google.gson.internal.c_2.c(useCase);
    return useCase;
  }
}
