/*
 * Supplies the use case for provisioned vehicles that are removed or deactivated when the vehicles
 * list changes; each get call asks the wrapped AppComponent for it and returns it as a plain
 * Object.
 */
package app.di3;

import app.di2.AppComponent;
import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase;

public final class ProvisionedVehicleRemovedUseCaseProvider implements cg.a_2 {
  public final AppComponent component;

  public ProvisionedVehicleRemovedUseCaseProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase instance =
        this.component.provisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase();
    com.google.gson.internal.c_2.c(instance);
    return instance;
  }
}
