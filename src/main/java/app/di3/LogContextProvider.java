/*
 * Supplies the component's LogContext; get() fetches it from the component each time it runs.
 */
package app.di3;

import app.di2.AppComponent;
import app.logging.LogContext;
import cg.a_2;

public final class LogContextProvider implements a_2 {
  /**
   * Final reference read by get().
   */
  public final AppComponent component;

  public LogContextProvider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    LogContext logContext = this.component.logContext();
    com.google.gson.internal.c_2.c(logContext);
    return logContext;
  }
}
