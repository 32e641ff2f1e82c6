/*
 * Supplies the use case for app update availability, fetched from the wrapped AppComponent anew on
 * each get call and returned untyped as Object.
 */
package app.di3;

import app.di2.AppComponent;
import inappupdate.AppUpdateAvailabilityUseCase;

public final class AppUpdateAvailabilityUseCaseProvider implements cg.a_2 {
  public final AppComponent component;

  public AppUpdateAvailabilityUseCaseProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    AppUpdateAvailabilityUseCase instance = this.component.appUpdateAvailabilityUseCase();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
