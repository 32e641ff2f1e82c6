/*
 * Each get() call returns the component's AssistanceRepository, first handing it to
 * com.google.gson.internal.c_2.c; the provider keeps only the component, never the repository.
 */
package di.providers3;

import app.di2.AppComponent;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;

public final class AssistanceRepositoryProvider implements cg.a_2 {
  public final AppComponent appComponent;

  public AssistanceRepositoryProvider(AppComponent component) {
    this.appComponent = component;
  }

  @Override
  public final Object get() {
    AssistanceRepository assistanceRepository = this.appComponent.assistanceRepository();
    com.google.gson.internal.c_2.c(assistanceRepository);
    return assistanceRepository;
  }
}
