/*
 * Supplies the CacSocketClient that AppComponent returns from cacRepository(): each get() asks the
 * component again, passes it to c_2.c, and returns it.
 */
package app.di.providers;

import app.di2.AppComponent;
import app.inject.Provider;

import com.prireto.jaguar.api.remote.cac.CacSocketClient;

public final class CacRepositoryProvider implements cg.a_2 {

  public final AppComponent component;

  public CacRepositoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    CacSocketClient repository = component.cacRepository();
    com.google.gson.internal.c_2.c(repository);
    return repository;
  }
}
