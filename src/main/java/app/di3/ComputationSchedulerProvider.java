/*
 * Supplies the computation scheduler, obtained from the wrapped AppComponent on each get call and
 * returned typed only as Object.
 */
package app.di3;

import app.di2.AppComponent;

public final class ComputationSchedulerProvider implements cg.a_2 {
  public final AppComponent component;

  public ComputationSchedulerProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    io.reactivex.n_2 instance = this.component.computationScheduler();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
