/*
 * Supplies the component's FalseValueUseCase, looked up again on each get() with no copy kept
 * here.
 */
package app.di3;

import app.di2.AppComponent;
import app.main2.FalseValueUseCase;
import cg.a_2;

public final class FalseValueUseCaseProvider implements a_2 {
  /**
   * Assigned once in the constructor and never replaced.
   */
  public final AppComponent component;

  public FalseValueUseCaseProvider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    FalseValueUseCase falseValueUseCase = this.component.falseValueUseCase();
    com.google.gson.internal.c_2.c(falseValueUseCase);
    return falseValueUseCase;
  }
}
