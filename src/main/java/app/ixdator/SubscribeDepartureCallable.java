package app.ixdator;

import com.prireto.jaguar.api.vehicle.VehicleType;

import departure.IxdaTorAction;

import java.util.concurrent.Callable;

/**
 * Deferred factory. Each call builds a fresh SubscribeIxdaTorTask from the same action,
 * owner and vehicle type, so constructing this object does no work.
 */
public final class SubscribeDepartureCallable implements Callable {
    public final IxdaTorAction param;
    public final UpdateDepartureTimersUseCase owner;
    public final VehicleType vehicleType;

    public SubscribeDepartureCallable(IxdaTorAction ixdaTorAction, UpdateDepartureTimersUseCase updateDepartureTimersUseCase, VehicleType vehicleType) {
        this.param = ixdaTorAction;
        this.owner = updateDepartureTimersUseCase;
        this.vehicleType = vehicleType;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SubscribeIxdaTorTask task = new SubscribeIxdaTorTask(this.param, this.owner, this.vehicleType);
        return new io.reactivex.internal.operators.completable.e_2(task);
    }
}
