/*
 * Supplies the assistance repository: each get call asks the wrapped AppComponent for it and
 * returns it as an Object, keeping no copy here.
 */
package app.di3;

import app.di2.AppComponent;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;

public final class AssistanceRepositoryProvider implements cg.a_2 {
  public final AppComponent component;

  public AssistanceRepositoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    AssistanceRepository instance = this.component.assistanceRepository();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
