/*
 * Supplies the LocationRepository that AppComponent exposes: each get() asks the component again,
 * with no caching here, passes it to c_2.c, and returns it.
 */
package app.di.providers;

import app.di2.AppComponent;
import app.inject.Provider;
import app.location.LocationRepository;

public final class LocationRepositoryProvider implements cg.a_2 {

  public final AppComponent component;

  public LocationRepositoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    LocationRepository repository = component.locationRepository();
    com.google.gson.internal.c_2.c(repository);
    return repository;
  }
}
