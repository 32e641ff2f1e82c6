/*
 * On each get() call, fetches the PrivacyPolicyRepository from the AppComponent given at
 * construction, passes it through c_2.c and returns that same reference as an Object.
 */
package app.rules2;

import app.di2.AppComponent;

import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;

public final class PrivacyPolicyRepositoryFactory
    implements cg.a_2 {
  public final AppComponent component;

  public PrivacyPolicyRepositoryFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    PrivacyPolicyRepository provided = component.privacyPolicyRepository();
    com.google.gson.internal.c_2.c(provided);
    return provided;
  }
}
