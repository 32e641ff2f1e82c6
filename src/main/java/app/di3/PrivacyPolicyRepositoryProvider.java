/*
 * Supplies the privacy policy repository, fetched from the wrapped AppComponent on each get call
 * and returned as a plain Object.
 */
package app.di3;

import app.di2.AppComponent;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;

public final class PrivacyPolicyRepositoryProvider implements cg.a_2 {
  public final AppComponent component;

  public PrivacyPolicyRepositoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    PrivacyPolicyRepository instance = this.component.privacyPolicyRepository();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
