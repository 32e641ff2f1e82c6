/*
 * Supplies the AppUpdateStateUseCase held by the AppComponent; every get() re-reads it from the
 * component and runs it through c_2.c before returning it.
 */
package app.di7;

import app.di2.AppComponent;
import inappupdate.AppUpdateStateUseCase;

public final class AppUpdateStateUseCaseProvider implements cg.a_2 {
  public final AppComponent component;

  public AppUpdateStateUseCaseProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    AppUpdateStateUseCase useCase = component.appUpdateStateUseCase();
    com.google.gson.internal.c_2.c(useCase);
    return useCase;
  }
}
