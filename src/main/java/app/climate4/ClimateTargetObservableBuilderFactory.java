/*
 * On each get() call, fetches the ClimateTargetObservableBuilder from the AppComponent given at
 * construction, passes it through c_2.c and returns that same reference.
 */
package app.climate4;

import app.di2.AppComponent;

import climate.ClimateTargetObservableBuilder;

public final class ClimateTargetObservableBuilderFactory
    implements cg.a_2 {
  public final AppComponent component;

  public ClimateTargetObservableBuilderFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ClimateTargetObservableBuilder provided = component.climateTargetObservableBuilder();
    com.google.gson.internal.c_2.c(provided);
    return provided;
  }
}
