package app.periodic;

import app.vehicle.status.VehicleRefreshCompletableUseCase;

import io.reactivex.Observable;

import jl.AppLogger;

/**
 * The vehicle updates that run for the whole process: the application subscribes to observable()
 * once at start, and the vehicle data is refreshed each time the active vehicle changes. A failed
 * refresh is logged and does not end the subscription.
 */
public final class PeriodicVehicleUpdatesUseCase {
    public final VehicleRefreshCompletableUseCase vehicleRefreshUseCase;

    public PeriodicVehicleUpdatesUseCase(VehicleRefreshCompletableUseCase vehicleRefreshUseCase) {
        this.vehicleRefreshUseCase = vehicleRefreshUseCase;
    }

    public final Observable<Object> observable() {
        return vehicleRefreshUseCase.getCompletable()
                .doOnError(error -> AppLogger.error(error, "Vehicle update failed"))
                .retry()
                .toObservable();
    }
}
