/*
 * Supplies the ApiClient that AppComponent exposes: each get() fetches it anew, passes it to
 * c_2.c, and returns it as Object.
 */
package app.di.providers;

import app.api.ApiClient;
import app.di2.AppComponent;
import app.inject.Provider;

public final class ApiClientProvider implements cg.a_2 {

  public final AppComponent component;

  public ApiClientProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    ApiClient client = component.apiClient();
    com.google.gson.internal.c_2.c(client);
    return client;
  }
}
