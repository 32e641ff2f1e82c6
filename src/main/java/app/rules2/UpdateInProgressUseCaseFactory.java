/*
 * On each get() call, asks the AppComponent held since construction for its
 * UpdateInProgressUseCase, passes it through c_2.c and returns that same reference.
 */
package app.rules2;

import app.di2.AppComponent;

import inappupdate.UpdateInProgressUseCase;

public final class UpdateInProgressUseCaseFactory implements cg.a_2 {
  public final AppComponent component;

  public UpdateInProgressUseCaseFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    UpdateInProgressUseCase provided = component.updateInProgressUseCase();
    com.google.gson.internal.c_2.c(provided);
    return provided;
  }
}
