/*
 * Supplies the charge profile state by calling the wrapped AppComponent on each get and returning
 * the result typed as Object.
 */
package app.di3;

import app.di2.AppComponent;
import app.main2.ChargeProfileState;

public final class ChargeProfileStateProvider implements cg.a_2 {
  public final AppComponent component;

  public ChargeProfileStateProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ChargeProfileState instance = this.component.chargeProfileState();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
