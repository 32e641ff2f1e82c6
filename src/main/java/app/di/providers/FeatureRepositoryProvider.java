/*
 * Supplies the FeatureRepository that AppComponent exposes: each get() asks the component again,
 * with no caching here, passes it to c_2.c, and returns it.
 */
package app.di.providers;

import app.di2.AppComponent;
import app.features.FeatureRepository;
import app.inject.Provider;

public final class FeatureRepositoryProvider implements cg.a_2 {

  public final AppComponent component;

  public FeatureRepositoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    FeatureRepository repository = component.featureRepository();
    com.google.gson.internal.c_2.c(repository);
    return repository;
  }
}
