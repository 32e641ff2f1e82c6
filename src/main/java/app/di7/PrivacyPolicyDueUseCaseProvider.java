/*
 * Hands out the component's PrivacyPolicyDueUseCase; every get() call reads it from the
 * AppComponent, passes it to c_2.c and returns it.
 */
package app.di7;

import app.di2.AppComponent;
import app.main2.PrivacyPolicyDueUseCase;

public final class PrivacyPolicyDueUseCaseProvider implements cg.a_2 {
  public final AppComponent component;

  public PrivacyPolicyDueUseCaseProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    PrivacyPolicyDueUseCase useCase = component.privacyPolicyDueUseCase();
    com.google.gson.internal.c_2.c(useCase);
    return useCase;
  }
}
