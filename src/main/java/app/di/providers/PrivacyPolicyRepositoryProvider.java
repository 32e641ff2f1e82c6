/*
 * Supplies the PrivacyPolicyRepository that AppComponent exposes: each get() asks the component
 * again, with no caching here, passes it to c_2.c, and returns it as Object.
 */
package app.di.providers;

import app.di2.AppComponent;
import app.inject.Provider;

import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;

public final class PrivacyPolicyRepositoryProvider implements cg.a_2 {

  public final AppComponent component;

  public PrivacyPolicyRepositoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    PrivacyPolicyRepository repository = component.privacyPolicyRepository();
    com.google.gson.internal.c_2.c(repository);
    return repository;
  }
}
