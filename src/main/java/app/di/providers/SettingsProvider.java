/*
 * Supplies the PelteVoInformationStore that AppComponent exposes: each get() asks the component
 * again, passes the result to c_2.c, and returns it as Object.
 */
package app.di.providers;

import app.di2.AppComponent;
import app.inject.Provider;
import peltevo.onboarding.PelteVoInformationStore;

public final class SettingsProvider implements cg.a_2 {

  public final AppComponent component;

  public SettingsProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    PelteVoInformationStore store = component.pelteVoInformationStore();
    com.google.gson.internal.c_2.c(store);
    return store;
  }
}
