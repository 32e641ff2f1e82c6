/*
 * Returns the component's main-thread scheduler on each get(), after passing it to
 * com.google.gson.internal.c_2.c; no instance is held here.
 */
package di.providers3;

import app.di2.AppComponent;

public final class AndroidSchedulerProvider implements cg.a_2 {
  public final AppComponent appComponent;

  public AndroidSchedulerProvider(AppComponent component) {
    this.appComponent = component;
  }

  @Override
  public final Object get() {
    io.reactivex.android.schedulers.b_2 scheduler = this.appComponent.mainThreadScheduler();
    com.google.gson.internal.c_2.c(scheduler);
    return scheduler;
  }
}
