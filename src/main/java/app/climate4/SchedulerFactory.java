/*
 * On each get() call, returns the AppComponent's computation scheduler, not its main-thread or io
 * scheduler, after passing it through c_2.c.
 */
package app.climate4;

import app.di2.AppComponent;

import io.reactivex.Scheduler;

public final class SchedulerFactory implements cg.a_2 {
  public final AppComponent component;

  public SchedulerFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    Scheduler provided = component.computationScheduler();
    com.google.gson.internal.c_2.c(provided);
    return provided;
  }
}
