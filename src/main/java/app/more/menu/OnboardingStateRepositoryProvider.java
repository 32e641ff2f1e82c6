package app.more.menu;

import app.di2.AppComponent;
import com.google.gson.internal.c_2;
import peltevo.onboarding.OnboardingStateRepository;
import inject.Provider;

/**
 * Returns the OnboardingStateRepository from peltevo.onboarding; onboarding types from other
 * packages are not served here.
 */
public final class OnboardingStateRepositoryProvider implements cg.a_2 {
   public final AppComponent component;

   public OnboardingStateRepositoryProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      OnboardingStateRepository repository = this.component.getOnboardingStateRepository();
      c_2.c(repository);
      return repository;
   }
}
