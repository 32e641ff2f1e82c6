/*
 * Supplies the Android scheduler from AppComponent: each get() asks the component again, passes
 * the scheduler to c_2.c, and returns it as Object.
 */
package app.di.providers;

import app.di2.AppComponent;
import app.inject.Provider;

public final class AndroidSchedulerProvider implements cg.a_2 {

  public final AppComponent component;

  public AndroidSchedulerProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    io.reactivex.android.schedulers.b_2 scheduler = component.androidScheduler();
    com.google.gson.internal.c_2.c(scheduler);
    return scheduler;
  }
}
