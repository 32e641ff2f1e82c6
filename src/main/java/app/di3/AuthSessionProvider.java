/*
 * Supplies the auth session by asking the wrapped AppComponent on each get call; the result is
 * returned typed only as Object.
 */
package app.di3;

import app.auth.AuthSession;
import app.di2.AppComponent;

public final class AuthSessionProvider implements cg.a_2 {
  public final AppComponent component;

  public AuthSessionProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    AuthSession instance = this.component.authSession();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
