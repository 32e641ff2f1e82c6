/*
 * Supplies the PelteVoEnabledUseCase by asking the wrapped AppComponent on every get call and
 * returning it as a plain Object.
 */
package app.di3;

import app.di2.AppComponent;
import app.jalvano.PelteVoEnabledUseCase;

public final class PelteVoEnabledUseCaseProvider implements cg.a_2 {
  public final AppComponent component;

  public PelteVoEnabledUseCaseProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    PelteVoEnabledUseCase instance = this.component.pelteVoEnabledUseCase();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
