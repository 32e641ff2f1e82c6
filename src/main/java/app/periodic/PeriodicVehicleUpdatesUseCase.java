package app.periodic;

import app.vehicle.status.VehicleRefreshCompletableUseCase;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;

import jl.AppLogger;

/**
 * The vehicle updates that run for the whole process: the application subscribes to observable()
 * once at start, and the vehicle data is refreshed each time the active vehicle changes. A failed
 * refresh is logged and does not end the subscription: the updates start again with the next
 * change of the active vehicle (at once they would only ask for the same vehicle again).
 */
public final class PeriodicVehicleUpdatesUseCase {
    public final VehicleRefreshCompletableUseCase vehicleRefreshUseCase;

    public PeriodicVehicleUpdatesUseCase(VehicleRefreshCompletableUseCase vehicleRefreshUseCase) {
        this.vehicleRefreshUseCase = vehicleRefreshUseCase;
    }

    public final Observable<Object> observable() {
        return vehicleRefreshUseCase.getCompletable()
                .doOnError(error -> AppLogger.error(error, "Vehicle update failed"))
                .retryWhen(errors -> errors.switchMap(error -> vehicleRefreshUseCase.vehicleRepository.observeActiveVinChanged()
                        .skip(1L).take(1L).toFlowable(BackpressureStrategy.LATEST)))
                .toObservable();
    }
}
