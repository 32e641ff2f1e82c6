/*
 * On each get() call, fetches the EnvironmentRepository from the AppComponent given at
 * construction, passes it through c_2.c and returns that same reference.
 */
package app.rules2;

import app.di2.AppComponent;
import app.environment.EnvironmentRepository;

public final class EnvironmentRepositoryFactory implements cg.a_2 {
  public final AppComponent component;

  public EnvironmentRepositoryFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    EnvironmentRepository provided = component.environmentRepository();
    com.google.gson.internal.c_2.c(provided);
    return provided;
  }
}
