/*
 * On each get() call, fetches the PrivacyConsentUseCase from the AppComponent given at
 * construction, passes it through c_2.c and returns that same reference.
 */
package app.rules2;

import app.di2.AppComponent;
import app.main2.PrivacyConsentUseCase;

public final class PrivacyConsentUseCaseFactory implements cg.a_2 {
  public final AppComponent component;

  public PrivacyConsentUseCaseFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    PrivacyConsentUseCase provided = component.privacyConsentUseCase();
    com.google.gson.internal.c_2.c(provided);
    return provided;
  }
}
