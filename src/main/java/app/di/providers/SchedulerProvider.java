/*
 * Supplies the RxJava Scheduler that AppComponent exposes: each get() fetches it anew, passes it
 * to c_2.c, and returns it untyped.
 */
package app.di.providers;

import app.di2.AppComponent;
import app.inject.Provider;

import io.reactivex.Scheduler;

public final class SchedulerProvider implements cg.a_2 {

  public final AppComponent component;

  public SchedulerProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    Scheduler scheduler = component.scheduler();
    com.google.gson.internal.c_2.c(scheduler);
    return scheduler;
  }
}
