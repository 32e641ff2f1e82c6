/*
 * Supplies the personalisation status use case, obtained from the wrapped AppComponent on every
 * get call and returned typed only as Object.
 */
package app.di3;

import app.di2.AppComponent;
import app.vehicle.personalisation.PersonalisationStatusUseCase;

public final class PersonalisationStatusUseCaseProvider implements cg.a_2 {
  public final AppComponent component;

  public PersonalisationStatusUseCaseProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    PersonalisationStatusUseCase instance = this.component.personalisationStatusUseCase();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
