/*
 * On each get() call, asks the AppComponent held since construction for its
 * PrivacyPolicyDueUseCase, passes it through c_2.c and returns that same reference.
 */
package app.rules2;

import app.di2.AppComponent;
import app.main2.PrivacyPolicyDueUseCase;

public final class PrivacyPolicyDueUseCaseFactory
    implements cg.a_2 {
  public final AppComponent component;

  public PrivacyPolicyDueUseCaseFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    PrivacyPolicyDueUseCase provided = component.privacyPolicyDueUseCase();
    com.google.gson.internal.c_2.c(provided);
    return provided;
  }
}
