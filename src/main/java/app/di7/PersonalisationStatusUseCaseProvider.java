/*
 * Supplies the component's PersonalisationStatusUseCase; get() asks the AppComponent on every
 * call, runs the use case through c_2.c and returns it.
 */
package app.di7;

import app.di2.AppComponent;
import app.vehicle.personalisation.PersonalisationStatusUseCase;

public final class PersonalisationStatusUseCaseProvider implements cg.a_2 {
  public final AppComponent component;

  public PersonalisationStatusUseCaseProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    PersonalisationStatusUseCase useCase = component.personalisationStatusUseCase();
    com.google.gson.internal.c_2.c(useCase);
    return useCase;
  }
}
