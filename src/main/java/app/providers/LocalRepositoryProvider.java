/*
 * Exposes the VehicleStatusCombiner from an AppComponent through the a_2 interface. Each get call
 * fetches it from the component again, runs it through c_2.c, then returns that same instance.
 */
package app.providers;

import app.di2.AppComponent;
import app.main2.VehicleStatusCombiner;

import cg.a_2;

import com.google.gson.internal.c_2;

public final class LocalRepositoryProvider implements a_2<VehicleStatusCombiner> {

  public final AppComponent component;

  public LocalRepositoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final VehicleStatusCombiner get() {
    VehicleStatusCombiner localRepository = component.vehicleStatusCombiner();
    c_2.c(localRepository);
    return localRepository;
  }
}
