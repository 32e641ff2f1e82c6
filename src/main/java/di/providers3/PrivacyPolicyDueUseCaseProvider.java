/*
 * Each get() returns the component's PrivacyPolicyDueUseCase after handing it to
 * com.google.gson.internal.c_2.c; the provider holds only the component, not the use case.
 */
package di.providers3;

import app.di2.AppComponent;
import app.main2.PrivacyPolicyDueUseCase;

public final class PrivacyPolicyDueUseCaseProvider implements cg.a_2 {
  public final AppComponent appComponent;

  public PrivacyPolicyDueUseCaseProvider(AppComponent component) {
    this.appComponent = component;
  }

  @Override
  public final Object get() {
    PrivacyPolicyDueUseCase privacyPolicyDueUseCase = this.appComponent.privacyPolicyDueUseCase();
    com.google.gson.internal.c_2.c(privacyPolicyDueUseCase);
    return privacyPolicyDueUseCase;
  }
}
