/*
 * Supplies the PrivacyPolicyRepository held by the AppComponent; get() fetches it anew on every
 * call and runs it through c_2.c before returning it.
 */
package app.di7;

import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;

import app.di2.AppComponent;

public final class PrivacyPolicyProvider implements cg.a_2 {
  public final AppComponent component;

  public PrivacyPolicyProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    PrivacyPolicyRepository repository = component.privacyPolicyRepository();
    com.google.gson.internal.c_2.c(repository);
    return repository;
  }
}
