/*
 * Supplies the AppUpdateStateUseCase from the AppComponent given at construction, asking the
 * component afresh on every get() and passing the result to com.google.gson.internal.c_2.c.
 */
package di.providers3;

import app.di2.AppComponent;
import inappupdate.AppUpdateStateUseCase;

public final class AppUpdateStateUseCaseProvider implements cg.a_2 {
  public final AppComponent appComponent;

  public AppUpdateStateUseCaseProvider(AppComponent component) {
    this.appComponent = component;
  }

  @Override
  public final Object get() {
    AppUpdateStateUseCase appUpdateStateUseCase = this.appComponent.appUpdateStateUseCase();
    com.google.gson.internal.c_2.c(appUpdateStateUseCase);
    return appUpdateStateUseCase;
  }
}
