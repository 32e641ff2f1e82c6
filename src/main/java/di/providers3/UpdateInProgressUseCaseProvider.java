/*
 * Each get() returns the component's UpdateInProgressUseCase after handing it to
 * com.google.gson.internal.c_2.c; only the component reference is kept between calls.
 */
package di.providers3;

import app.di2.AppComponent;
import inappupdate.UpdateInProgressUseCase;

public final class UpdateInProgressUseCaseProvider implements cg.a_2 {
  public final AppComponent appComponent;

  public UpdateInProgressUseCaseProvider(AppComponent component) {
    this.appComponent = component;
  }

  @Override
  public final Object get() {
    UpdateInProgressUseCase updateInProgressUseCase = this.appComponent.updateInProgressUseCase();
    com.google.gson.internal.c_2.c(updateInProgressUseCase);
    return updateInProgressUseCase;
  }
}
