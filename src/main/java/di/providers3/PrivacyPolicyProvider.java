/*
 * Supplies the PrivacyPolicyRepository from the AppComponent given at construction, asking the
 * component afresh on every get() and passing the repository to com.google.gson.internal.c_2.c.
 */
package di.providers3;

import app.di2.AppComponent;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;

public final class PrivacyPolicyProvider implements cg.a_2 {
  public final AppComponent appComponent;

  public PrivacyPolicyProvider(AppComponent component) {
    this.appComponent = component;
  }

  @Override
  public final Object get() {
    PrivacyPolicyRepository privacyPolicyRepository = this.appComponent.privacyPolicyRepository();
    com.google.gson.internal.c_2.c(privacyPolicyRepository);
    return privacyPolicyRepository;
  }
}
