/*
 * Supplies the AuthRepository that AppComponent exposes: each get() asks the component again,
 * passes the result to c_2.c, and returns it as Object.
 */
package app.di.providers;

import app.auth.AuthRepository;
import app.di2.AppComponent;
import app.inject.Provider;

public final class AuthRepositoryProvider implements cg.a_2 {

  public final AppComponent component;

  public AuthRepositoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    AuthRepository repository = component.authRepository();
    com.google.gson.internal.c_2.c(repository);
    return repository;
  }
}
