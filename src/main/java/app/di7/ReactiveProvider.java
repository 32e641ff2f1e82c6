/*
 * Returns the component's reactiveSource result, typed io.reactivex.n_2, after passing it through
 * c_2.c on each get() call.
 */
package app.di7;

import app.di2.AppComponent;

public final class ReactiveProvider implements cg.a_2 {

  public final AppComponent component;

  public ReactiveProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    io.reactivex.n_2 source = component.reactiveSource();
    com.google.gson.internal.c_2.c(source);
    return source;
  }
}
