/*
 * Combines the active-service source with the vehicle type, using RemoteStreamFunctions(12) as the
 * combiner. Boolean.FALSE is passed to the next stage in the chain, and the result is returned as
 * a Boolean stream.
 */
package app.climate.usecase;

import app.callbacks.RemoteStreamFunctions;

import app.vehicle2.VehicleTypeProvider;

import feature.subscriptions.list.FeatureToggleServicesSource;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import rg.i;

@cg.b_2
public final class HasActiveServicesUseCase extends a1.a_2 {
  public final FeatureToggleServicesSource activeServices;
  public final VehicleTypeProvider vehicleType;

  public HasActiveServicesUseCase(@NotNull FeatureToggleServicesSource activeServicesUseCase,
      @NotNull VehicleTypeProvider vehicleTypeUseCase) {
    i.e(activeServicesUseCase, "activeServicesUseCase");
    i.e(vehicleTypeUseCase, "vehicleTypeUseCase");

    this.activeServices = activeServicesUseCase;
    this.vehicleType = vehicleTypeUseCase;
  }

  @Override
  @NotNull
  public final Observable<Boolean> C() {
    return io.reactivex.i.f(this.activeServices.observe(), this.vehicleType.observe(), new RemoteStreamFunctions(12))
            .H(Boolean.FALSE)
            .p();
  }
}
