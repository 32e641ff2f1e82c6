/*
 * Supplies the Android scheduler by asking the wrapped AppComponent on every get call, returning
 * the result as a plain Object.
 */
package app.di3;

import app.di2.AppComponent;

public final class AndroidSchedulerProvider implements cg.a_2 {
  public final AppComponent component;

  public AndroidSchedulerProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    io.reactivex.android.schedulers.b_2 instance = this.component.androidScheduler();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
