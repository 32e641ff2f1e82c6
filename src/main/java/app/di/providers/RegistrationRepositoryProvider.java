/*
 * Supplies the RegistrationRepository that AppComponent exposes: each get() asks the component
 * again, with no caching here, passes it to c_2.c, and returns it as Object.
 */
package app.di.providers;

import app.di2.AppComponent;
import app.inject.Provider;

import com.prireto.jaguar.api.registration.RegistrationRepository;

public final class RegistrationRepositoryProvider implements cg.a_2 {

  public final AppComponent component;

  public RegistrationRepositoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    RegistrationRepository repository = component.registrationRepository();
    com.google.gson.internal.c_2.c(repository);
    return repository;
  }
}
