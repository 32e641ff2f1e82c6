/*
 * Returns the AppComponent's AuthSession from get(), asking the component on each call and passing
 * the session to c_2.c first.
 */
package app.di7;

import app.auth.AuthSession;
import app.di2.AppComponent;

public final class AuthSessionProvider implements cg.a_2 {
  public final AppComponent component;

  public AuthSessionProvider(final AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    AuthSession session = component.authSession();
    com.google.gson.internal.c_2.c(session);
    return session;
  }
}
