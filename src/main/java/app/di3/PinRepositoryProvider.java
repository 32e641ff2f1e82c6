/*
 * Supplies the PinRepository by asking the wrapped AppComponent on each get call and returning it
 * as a plain Object.
 */
package app.di3;

import app.biometrics3.PinRepository;
import app.di2.AppComponent;

public final class PinRepositoryProvider implements cg.a_2 {
  public final AppComponent component;

  public PinRepositoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    PinRepository instance = this.component.pinRepository();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
