/*
 * Supplies the IO scheduler, fetched from the wrapped AppComponent on each get call and returned
 * as a plain Object.
 */
package app.di3;

import app.di2.AppComponent;

public final class IoSchedulerProvider implements cg.a_2 {
  public final AppComponent component;

  public IoSchedulerProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    io.reactivex.n_2 instance = this.component.ioScheduler();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
