/*
 * On each get() call, asks the stored AppComponent for its ClimateTargetStatusProvider, passes it
 * through c_2.c and returns that same reference as an Object.
 */
package app.climate4;

import app.di2.AppComponent;

import climate.ClimateTargetStatusProvider;

public final class ClimateTargetStatusFactory implements cg.a_2 {
  public final AppComponent component;

  public ClimateTargetStatusFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ClimateTargetStatusProvider provided = component.climateTargetStatusProvider();
    com.google.gson.internal.c_2.c(provided);
    return provided;
  }
}
