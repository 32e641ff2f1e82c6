/*
 * Hands out the AppComponent's VehicleAttributesUseCase; get() fetches it from the component on
 * each call and passes it to c_2.c before returning it.
 */
package app.di7;

import app.di2.AppComponent;
import app.vehicle.VehicleAttributesUseCase;

public final class VehicleAttributesUseCaseProvider implements cg.a_2 {

  public final AppComponent component;

  public VehicleAttributesUseCaseProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    VehicleAttributesUseCase useCase = component.vehicleAttributesUseCase();
    com.google.gson.internal.c_2.c(useCase);
    return useCase;
  }
}
