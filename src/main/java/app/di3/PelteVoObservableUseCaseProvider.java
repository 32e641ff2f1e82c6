/*
 * Supplies the PelteVoObservableUseCase, fetched from the wrapped AppComponent on each get call
 * and returned as an untyped Object.
 */
package app.di3;

import app.di2.AppComponent;
import jalvano.PelteVoObservableUseCase;

public final class PelteVoObservableUseCaseProvider implements cg.a_2 {
  public final AppComponent component;

  public PelteVoObservableUseCaseProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    PelteVoObservableUseCase instance = this.component.pelteVoObservableUseCase();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
