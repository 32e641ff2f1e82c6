/*
 * Supplies the component's main-thread scheduler each time get() is called, passing it to a static
 * helper before returning it.
 */
package app.reauth;

import app.di2.AppComponent;
import app.inject.Provider;

public final class SchedulerFactory implements cg.a_2 {
  public final AppComponent appComponent;

  public SchedulerFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    io.reactivex.android.schedulers.b_2 scheduler = appComponent.mainThreadScheduler();
    com.google.gson.internal.c_2.c(scheduler);
    return scheduler;
  }
}
