/*
 * Returns the component's secondaryReactiveSource result, typed io.reactivex.n_2, passing it to
 * c_2.c on each get() call.
 */
package app.di7;

import app.di2.AppComponent;

public final class SecondaryReactiveProvider implements cg.a_2 {
  public final AppComponent component;

  public SecondaryReactiveProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    io.reactivex.n_2 source = component.secondaryReactiveSource();
    com.google.gson.internal.c_2.c(source);
    return source;
  }
}
