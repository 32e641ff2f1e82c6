/*
 * Exposes the ResourceProvider from an AppComponent through the a_2 interface; each get asks the
 * component afresh and passes the value through c_2.c before returning it.
 */
package app.providers;

import app.di2.AppComponent;
import app.resources.ResourceProvider;

import cg.a_2;

import com.google.gson.internal.c_2;

public final class AccountProvider implements a_2<ResourceProvider> {

  public final AppComponent component;

  public AccountProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final ResourceProvider get() {
    ResourceProvider account = component.resourceProvider();
    c_2.c(account);
    return account;
  }
}
