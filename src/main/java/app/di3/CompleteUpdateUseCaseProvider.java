/*
 * Supplies the complete update use case, fetched from the wrapped AppComponent on each get call
 * and returned as an untyped Object.
 */
package app.di3;

import app.di2.AppComponent;
import inappupdate.CompleteUpdateUseCase;

public final class CompleteUpdateUseCaseProvider implements cg.a_2 {
  public final AppComponent component;

  public CompleteUpdateUseCaseProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    CompleteUpdateUseCase instance = this.component.completeUpdateUseCase();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
