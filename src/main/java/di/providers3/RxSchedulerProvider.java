/*
 * Returns the component's rxScheduler() on every get(), after handing it to
 * com.google.gson.internal.c_2.c; no scheduler is held here.
 */
package di.providers3;

import app.di2.AppComponent;

public final class RxSchedulerProvider implements cg.a_2 {
  public final AppComponent appComponent;

  public RxSchedulerProvider(AppComponent component) {
    this.appComponent = component;
  }

  @Override
  public final Object get() {
    io.reactivex.n_2 scheduler = this.appComponent.rxScheduler();
    com.google.gson.internal.c_2.c(scheduler);
    return scheduler;
  }
}
