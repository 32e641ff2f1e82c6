/*
 * Supplies the install update use case by asking the wrapped AppComponent on every get call and
 * returning it typed as Object.
 */
package app.di3;

import app.di2.AppComponent;
import inappupdate.InstallUpdateUseCase;

public final class InstallUpdateUseCaseProvider implements cg.a_2 {
  public final AppComponent component;

  public InstallUpdateUseCaseProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    InstallUpdateUseCase instance = this.component.installUpdateUseCase();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
