/*
 * Returns the AppComponent's PrivacyConsentUseCase from get(), fetching it from the component on
 * each call and passing it to c_2.c first.
 */
package app.di7;

import app.di2.AppComponent;
import app.main2.PrivacyConsentUseCase;

public final class PrivacyConsentUseCaseProvider implements cg.a_2 {
  public final AppComponent component;

  public PrivacyConsentUseCaseProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    PrivacyConsentUseCase useCase = component.privacyConsentUseCase();
    com.google.gson.internal.c_2.c(useCase);
    return useCase;
  }
}
