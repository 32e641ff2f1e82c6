/*
 * Turns a departure timer action into a Completable that first reads the vehicle type and then
 * runs the action through DeferredFunction. SubscribeIxdaTorTask later reaches back through this
 * use case to departureTimersRepository to send or delete the timer.
 */
package app.ixdator;

import app.callbacks.DeferredFunction;
import app.di.schedules.IxdaTorViewModel;
import app.loader.LoaderManager;
import app.vehicle2.VehicleTypeProvider;

import departure.IxdaTorAction;

public final class UpdateDepartureTimersUseCase extends LoaderManager {
    /**
     * Read by SubscribeIxdaTorTask, which picks the ICE or CP service from the vehicle type
     * fetched here.
     */
    public final IxdaTorViewModel departureTimersRepository;
    public final VehicleTypeProvider vehicleTypeUseCase;

    public UpdateDepartureTimersUseCase(IxdaTorViewModel departureTimersRepository, VehicleTypeProvider vehicleTypeUseCase) {
        rg.i.e(departureTimersRepository, "departureTimersRepository");
        rg.i.e(vehicleTypeUseCase, "vehicleTypeUseCase");
        this.departureTimersRepository = departureTimersRepository;
        this.vehicleTypeUseCase = vehicleTypeUseCase;
    }

    @Override // app.loader.LoaderManager
    public final io.reactivex.a_2 getCompletableWith(Object param) {
        rg.i.e(param, "param");
        // Casting param to IxdaTorAction makes any other type throw ClassCastException. The
        // vehicle type is fetched before the action runs.
        return this.vehicleTypeUseCase.getMaybe().r().f(new DeferredFunction(8, (IxdaTorAction) param, this));
    }
}
