/*
 * Returns the AppComponent's UpdateInProgressUseCase from get(), fetching it from the component on
 * each call and passing it to c_2.c first.
 */
package app.di7;

import app.di2.AppComponent;
import inappupdate.UpdateInProgressUseCase;

public final class UpdateInProgressUseCaseProvider implements cg.a_2 {
  public final AppComponent component;

  public UpdateInProgressUseCaseProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    UpdateInProgressUseCase useCase = component.updateInProgressUseCase();
    com.google.gson.internal.c_2.c(useCase);
    return useCase;
  }
}
