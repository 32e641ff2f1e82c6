/*
 * Supplies the PelteVoRepository by calling the wrapped AppComponent on each get and returning
 * that instance as a plain Object.
 */
package app.di3;

import app.di2.AppComponent;
import jalvano.PelteVoRepository;

public final class PelteVoRepositoryProvider implements cg.a_2 {
  public final AppComponent component;

  public PelteVoRepositoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    PelteVoRepository instance = this.component.pelteVoRepository();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
