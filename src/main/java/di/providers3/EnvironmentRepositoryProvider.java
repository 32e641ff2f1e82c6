/*
 * Supplies the component's EnvironmentRepository on every get() call, handing it to
 * com.google.gson.internal.c_2.c first; only the component reference is kept between calls.
 */
package di.providers3;

import app.di2.AppComponent;
import app.environment.EnvironmentRepository;

public final class EnvironmentRepositoryProvider implements cg.a_2 {
  public final AppComponent appComponent;

  public EnvironmentRepositoryProvider(AppComponent component) {
    this.appComponent = component;
  }

  @Override
  public final Object get() {
    EnvironmentRepository environmentRepository = this.appComponent.environmentRepository();
    com.google.gson.internal.c_2.c(environmentRepository);
    return environmentRepository;
  }
}
