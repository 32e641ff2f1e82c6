/*
 * Supplies the component's NotificationsAuthViewModel through get(), which asks the component each
 * time; any reuse across calls is up to the component.
 */
package app.di3;

import app.di2.AppComponent;
import app.di5.NotificationsAuthViewModel;
import cg.a_2;

public final class NotificationsAuthViewModelProvider implements a_2 {
  /**
   * Set once in the constructor.
   */
  public final AppComponent component;

  public NotificationsAuthViewModelProvider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    NotificationsAuthViewModel notificationsAuthViewModel = this.component.notificationsAuthViewModel();
    com.google.gson.internal.c_2.c(notificationsAuthViewModel);
    return notificationsAuthViewModel;
  }
}
