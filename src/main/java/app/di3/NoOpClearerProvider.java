/*
 * Supplies the component's NoOpClearer; get() fetches it from the component on each call.
 */
package app.di3;

import app.cleanup.NoOpClearer;
import app.di2.AppComponent;
import cg.a_2;

public final class NoOpClearerProvider implements a_2 {
  /**
   * Final component reference read by get().
   */
  public final AppComponent component;

  public NoOpClearerProvider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    NoOpClearer noOpClearer = this.component.noOpClearer();
    com.google.gson.internal.c_2.c(noOpClearer);
    return noOpClearer;
  }
}
