/*
 * Supplies the update in progress use case, obtained from the wrapped AppComponent on every get
 * call and returned as a plain Object.
 */
package app.di3;

import app.di2.AppComponent;
import inappupdate.UpdateInProgressUseCase;

public final class UpdateInProgressUseCaseProvider implements cg.a_2 {
  public final AppComponent component;

  public UpdateInProgressUseCaseProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    UpdateInProgressUseCase instance = this.component.updateInProgressUseCase();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
