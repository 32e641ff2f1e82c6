/*
 * Supplies the AuthManager from the given AppComponent each time get() is called, passing it to a
 * static helper before returning it.
 */
package app.reauth;

import app.auth.AuthManager;
import app.di2.AppComponent;
import app.inject.Provider;

public final class AuthManagerFactory implements cg.a_2 {
  public final AppComponent appComponent;

  public AuthManagerFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    AuthManager authManager = appComponent.authManager();
    com.google.gson.internal.c_2.c(authManager);
    return authManager;
  }
}
