/*
 * Supplies the JourneysRepository that AppComponent exposes: each get() asks the component again,
 * with no caching here, passes it to c_2.c, and returns it untyped.
 */
package app.di.providers;

import app.di2.AppComponent;
import app.inject.Provider;

import com.prireto.jaguar.feature.main.journeys.JourneysRepository;

public final class JourneysRepositoryProvider implements cg.a_2 {

  public final AppComponent component;

  public JourneysRepositoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    JourneysRepository repository = component.journeysRepository();
    com.google.gson.internal.c_2.c(repository);
    return repository;
  }
}
