/*
 * Supplies the PinRepository that AppComponent exposes: each get() asks the component again,
 * passes the result to c_2.c, and returns it as Object.
 */
package app.di.providers;

import app.biometrics3.PinRepository;
import app.di2.AppComponent;
import app.inject.Provider;

public final class UserProfileProvider implements cg.a_2 {

  public final AppComponent component;

  public UserProfileProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    PinRepository repository = component.pinRepository();
    com.google.gson.internal.c_2.c(repository);
    return repository;
  }
}
