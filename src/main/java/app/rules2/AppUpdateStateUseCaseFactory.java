/*
 * On each get() call, fetches the AppUpdateStateUseCase from the AppComponent given at
 * construction, passes it through c_2.c and returns that same reference.
 */
package app.rules2;

import app.di2.AppComponent;

import inappupdate.AppUpdateStateUseCase;

public final class AppUpdateStateUseCaseFactory implements cg.a_2 {
  public final AppComponent component;

  public AppUpdateStateUseCaseFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    AppUpdateStateUseCase provided = component.appUpdateStateUseCase();
    com.google.gson.internal.c_2.c(provided);
    return provided;
  }
}
