/*
 * On each get() call, asks the AppComponent held since construction for its TemperatureProvider,
 * passes it through c_2.c and returns it.
 */
package app.climate4;

import app.di2.AppComponent;

import climate.TemperatureProvider;

public final class TemperatureProviderFactory implements cg.a_2 {
  public final AppComponent component;

  public TemperatureProviderFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    TemperatureProvider provided = component.temperatureProvider();
    com.google.gson.internal.c_2.c(provided);
    return provided;
  }
}
