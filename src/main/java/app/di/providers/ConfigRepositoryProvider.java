/*
 * Supplies the ConfigRepository that AppComponent exposes: each get() asks the component again,
 * with no caching here, passes it to c_2.c, and returns it.
 */
package app.di.providers;

import app.config.ConfigRepository;
import app.di2.AppComponent;
import app.inject.Provider;

public final class ConfigRepositoryProvider implements cg.a_2 {

  public final AppComponent component;

  public ConfigRepositoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    ConfigRepository repository = component.configRepository();
    com.google.gson.internal.c_2.c(repository);
    return repository;
  }
}
