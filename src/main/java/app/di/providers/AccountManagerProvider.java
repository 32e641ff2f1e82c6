/*
 * Supplies the AccountManager that AppComponent exposes: each get() asks the component again,
 * passes the result to c_2.c, and returns it untyped.
 */
package app.di.providers;

import app.accounts.AccountManager;
import app.di2.AppComponent;
import app.inject.Provider;

public final class AccountManagerProvider implements cg.a_2 {

  public final AppComponent component;

  public AccountManagerProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    AccountManager manager = component.accountManager();
    com.google.gson.internal.c_2.c(manager);
    return manager;
  }
}
