/*
 * Exposes the uiScheduler value of an AppComponent, typed b_2, through the a_2 interface; each get
 * fetches it again and passes it through c_2.c before returning it.
 */
package app.providers;

import app.di2.AppComponent;

import cg.a_2;

import com.google.gson.internal.c_2;

import io.reactivex.android.schedulers.b_2;

public final class UiSchedulerProvider implements a_2<b_2> {

  public final AppComponent component;

  public UiSchedulerProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final b_2 get() {
    b_2 uiScheduler = component.uiScheduler();
    c_2.c(uiScheduler);
    return uiScheduler;
  }
}
