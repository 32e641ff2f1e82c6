/*
 * Supplies the PrivacyConsentUseCase by asking the stored AppComponent on each get() call and
 * passing the result to com.google.gson.internal.c_2.c before returning it.
 */
package di.providers3;

import app.di2.AppComponent;
import app.main2.PrivacyConsentUseCase;

public final class PrivacyConsentUseCaseProvider implements cg.a_2 {
  public final AppComponent appComponent;

  public PrivacyConsentUseCaseProvider(AppComponent component) {
    this.appComponent = component;
  }

  @Override
  public final Object get() {
    PrivacyConsentUseCase privacyConsentUseCase = this.appComponent.privacyConsentUseCase();
    com.google.gson.internal.c_2.c(privacyConsentUseCase);
    return privacyConsentUseCase;
  }
}
