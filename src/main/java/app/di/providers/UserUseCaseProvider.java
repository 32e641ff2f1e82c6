/*
 * Supplies the UserUseCase that AppComponent exposes: each get() fetches it anew, passes it to
 * c_2.c, and returns it as Object.
 */
package app.di.providers;

import app.di2.AppComponent;
import app.inject.Provider;
import app.main2.UserUseCase;

public final class UserUseCaseProvider implements cg.a_2 {

  public final AppComponent component;

  public UserUseCaseProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    UserUseCase useCase = component.userUseCase();
    com.google.gson.internal.c_2.c(useCase);
    return useCase;
  }
}
