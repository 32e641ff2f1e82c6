/*
 * Supplies the trigger update check use case by asking the wrapped AppComponent on each get call
 * and returning it as an Object.
 */
package app.di3;

import app.di2.AppComponent;
import inappupdate.TriggerUpdateCheckUseCase;

public final class TriggerUpdateCheckUseCaseProvider implements cg.a_2 {
  public final AppComponent component;

  public TriggerUpdateCheckUseCaseProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    TriggerUpdateCheckUseCase instance = this.component.triggerUpdateCheckUseCase();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
