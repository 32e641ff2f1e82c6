/*
 * Supplies the AssistanceRepository that AppComponent exposes: each get() asks the component
 * again, with no caching here, passes it to c_2.c, and returns it.
 */
package app.di.providers;

import app.di2.AppComponent;
import app.inject.Provider;

import com.prireto.jaguar.api.vehicle.AssistanceRepository;

public final class AssistanceRepositoryProvider implements cg.a_2 {

  public final AppComponent component;

  public AssistanceRepositoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    AssistanceRepository repository = component.assistanceRepository();
    com.google.gson.internal.c_2.c(repository);
    return repository;
  }
}
