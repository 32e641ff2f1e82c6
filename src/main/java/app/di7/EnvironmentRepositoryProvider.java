/*
 * Supplies the AppComponent's EnvironmentRepository; each get() call asks the component again,
 * passes the repository to c_2.c and returns it.
 */
package app.di7;

import app.di2.AppComponent;
import app.environment.EnvironmentRepository;

public final class EnvironmentRepositoryProvider implements cg.a_2 {
  public final AppComponent component;

  public EnvironmentRepositoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    EnvironmentRepository repository = component.environmentRepository();
    com.google.gson.internal.c_2.c(repository);
    return repository;
  }
}
