/*
 * Supplies the component's VehicleTogglesUseCase, fetched from the component again on every get()
 * call.
 */
package app.di3;

import app.di2.AppComponent;
import app.main2.VehicleTogglesUseCase;
import cg.a_2;

public final class VehicleTogglesUseCaseProvider implements a_2 {
  /**
   * The sole field, set once at construction.
   */
  public final AppComponent component;

  public VehicleTogglesUseCaseProvider(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    VehicleTogglesUseCase vehicleTogglesUseCase = this.component.vehicleTogglesUseCase();
    com.google.gson.internal.c_2.c(vehicleTogglesUseCase);
    return vehicleTogglesUseCase;
  }
}
