/*
 * Supplies the component's EnvironmentRepository through get(), fetching it from the component
 * anew on each call rather than keeping it.
 */
package app.di3;

import app.di2.AppComponent;
import app.environment.EnvironmentRepository;
import cg.a_2;

public final class EnvironmentRepositoryProvider implements a_2 {
  /**
   * The only state, set once in the constructor.
   */
  public final AppComponent component;

  public EnvironmentRepositoryProvider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    EnvironmentRepository environmentRepository = this.component.environmentRepository();
    com.google.gson.internal.c_2.c(environmentRepository);
    return environmentRepository;
  }
}
