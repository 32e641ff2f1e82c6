/*
 * Returns the component's androidScheduler result, typed b_2, from get(), passing it to c_2.c on
 * every call first.
 */
package app.di7;

import app.di2.AppComponent;

public final class RxSchedulerProvider implements cg.a_2 {
  public final AppComponent component;

  public RxSchedulerProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    io.reactivex.android.schedulers.b_2 scheduler = this.component.androidScheduler();
    com.google.gson.internal.c_2.c(scheduler);
    return scheduler;
  }
}
