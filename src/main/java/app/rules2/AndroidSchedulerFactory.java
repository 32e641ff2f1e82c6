/*
 * On each get() call, asks the AppComponent held since construction for its main-thread scheduler,
 * passes it through c_2.c and returns it.
 */
package app.rules2;

import app.di2.AppComponent;

public final class AndroidSchedulerFactory implements cg.a_2 {
  public final AppComponent component;

  public AndroidSchedulerFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    io.reactivex.android.schedulers.b_2 provided = component.mainThreadScheduler();
    com.google.gson.internal.c_2.c(provided);
    return provided;
  }
}
