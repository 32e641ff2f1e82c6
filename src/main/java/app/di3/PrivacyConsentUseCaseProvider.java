/*
 * Supplies the component's PrivacyConsentUseCase; each get() call queries the component again and
 * nothing is cached here.
 */
package app.di3;

import app.di2.AppComponent;
import app.main2.PrivacyConsentUseCase;
import cg.a_2;

public final class PrivacyConsentUseCaseProvider implements a_2 {
  /**
   * The one piece of state, fixed at construction.
   */
  public final AppComponent component;

  public PrivacyConsentUseCaseProvider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    PrivacyConsentUseCase privacyConsentUseCase = this.component.privacyConsentUseCase();
    com.google.gson.internal.c_2.c(privacyConsentUseCase);
    return privacyConsentUseCase;
  }
}
