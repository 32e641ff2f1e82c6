/*
 * Supplies the provisioning remote service by asking the wrapped AppComponent on every get call
 * and returning it typed as Object.
 */
package app.di3;

import app.di2.AppComponent;
import app.remote2.ProvisioningRemoteService;

public final class ProvisioningRemoteServiceProvider implements cg.a_2 {
  public final AppComponent component;

  public ProvisioningRemoteServiceProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ProvisioningRemoteService instance = this.component.provisioningRemoteService();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
