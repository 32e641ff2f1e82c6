/*
 * Supplies the app update state use case by calling the wrapped AppComponent on each get and
 * returning the result as an Object.
 */
package app.di3;

import app.di2.AppComponent;
import inappupdate.AppUpdateStateUseCase;

public final class AppUpdateStateUseCaseProvider implements cg.a_2 {
  public final AppComponent component;

  public AppUpdateStateUseCaseProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    AppUpdateStateUseCase instance = this.component.appUpdateStateUseCase();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
