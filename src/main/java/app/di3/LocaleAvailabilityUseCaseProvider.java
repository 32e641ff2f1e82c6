/*
 * Supplies the locale availability use case by asking the wrapped AppComponent on each get call
 * and returning it as an Object.
 */
package app.di3;

import app.di2.AppComponent;
import app.onboarding3.LocaleAvailabilityUseCase;

public final class LocaleAvailabilityUseCaseProvider implements cg.a_2 {
  public final AppComponent component;

  public LocaleAvailabilityUseCaseProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    LocaleAvailabilityUseCase instance = this.component.localeAvailabilityUseCase();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
