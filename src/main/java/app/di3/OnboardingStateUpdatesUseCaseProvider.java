/*
 * Supplies the onboarding state updates use case, obtained from the wrapped AppComponent on each
 * get call and returned typed only as Object.
 */
package app.di3;

import app.di2.AppComponent;
import app.onboarding3.OnboardingStateUpdatesUseCase;

public final class OnboardingStateUpdatesUseCaseProvider implements cg.a_2 {
  public final AppComponent component;

  public OnboardingStateUpdatesUseCaseProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    OnboardingStateUpdatesUseCase instance = this.component.onboardingStateUpdatesUseCase();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
