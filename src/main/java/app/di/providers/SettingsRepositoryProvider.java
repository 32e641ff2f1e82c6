/*
 * Supplies the SettingsRepository that AppComponent exposes: each get() asks the component again,
 * with no caching here, passes it to c_2.c, and returns it.
 */
package app.di.providers;

import app.di2.AppComponent;
import app.inject.Provider;
import settings.SettingsRepository;

public final class SettingsRepositoryProvider implements cg.a_2 {

  public final AppComponent component;

  public SettingsRepositoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    SettingsRepository repository = component.settingsRepository();
    com.google.gson.internal.c_2.c(repository);
    return repository;
  }
}
