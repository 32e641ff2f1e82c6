/*
 * Supplies the vehicle use case by calling the wrapped AppComponent on every get and returning
 * that instance as an Object.
 */
package app.di3;

import app.di2.AppComponent;
import app.usecase.VehicleUseCase;

public final class VehicleUseCaseProvider implements cg.a_2 {
  public final AppComponent component;

  public VehicleUseCaseProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    VehicleUseCase instance = this.component.vehicleUseCase();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
