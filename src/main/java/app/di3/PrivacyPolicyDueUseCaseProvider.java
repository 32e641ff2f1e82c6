/*
 * Supplies the component's PrivacyPolicyDueUseCase, fetched from the component on every get()
 * rather than stored in the provider.
 */
package app.di3;

import app.di2.AppComponent;
import app.main2.PrivacyPolicyDueUseCase;
import cg.a_2;

public final class PrivacyPolicyDueUseCaseProvider implements a_2 {
  /**
   * Final, so get() always reads the same component.
   */
  public final AppComponent component;

  public PrivacyPolicyDueUseCaseProvider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    PrivacyPolicyDueUseCase privacyPolicyDueUseCase = this.component.privacyPolicyDueUseCase();
    com.google.gson.internal.c_2.c(privacyPolicyDueUseCase);
    return privacyPolicyDueUseCase;
  }
}
