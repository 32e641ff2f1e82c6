/*
 * Returns the component's use case reacting to provisioned vehicles that are removed or
 * deactivated when the vehicle list changes; each get() asks the AppComponent again and passes the
 * result to c_2.c first.
 */
package app.di7;

import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase;

import app.di2.AppComponent;

public final class ProvisionedVehicleRemovedProvider implements cg.a_2 {
  public final AppComponent component;

  public ProvisionedVehicleRemovedProvider(final AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase useCase =
        component.provisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase();
    com.google.gson.internal.c_2.c(useCase);
    return useCase;
  }
}
