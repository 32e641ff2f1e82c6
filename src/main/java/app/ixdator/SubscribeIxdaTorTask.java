package app.ixdator;

import app.callbacks.SwitchingCallback;

import app.remote2.AbstractRemoteFunctionController;

import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor;

import departure.IxdaTorAction;

import java.util.concurrent.Callable;

/**
 * Carries out one departure timer action against the owner's repository for the given vehicle
 * type.
 */
public final class SubscribeIxdaTorTask implements Callable {
    public final IxdaTorAction param;
    public final UpdateDepartureTimersUseCase owner;
    public final VehicleType vehicleType;

    public SubscribeIxdaTorTask(IxdaTorAction ixdaTorAction, UpdateDepartureTimersUseCase updateDepartureTimersUseCase, VehicleType vehicleType) {
        this.param = ixdaTorAction;
        this.owner = updateDepartureTimersUseCase;
        this.vehicleType = vehicleType;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        IxdaTorAction param = this.param;
        UpdateDepartureTimersUseCase owner = this.owner;
        VehicleType vehicleType = this.vehicleType;
        // Add, Enable, Edit and Disable all send the whole timer as SetIxdaTor, so any
        // difference between them must already be in the timer itself. Delete removes by id, and
        // any other action does nothing.
        if (param instanceof IxdaTorAction.CreateTimer || param instanceof IxdaTorAction.EnableTimer
                || param instanceof IxdaTorAction.UpdateTimer || param instanceof IxdaTorAction.DisableTimer) {
            AbstractRemoteFunctionController controller = owner.departureTimersRepository;
            IxdaTor ixdaTor = param.ixdaTor;
            // ICE vehicles use their own departure timer service
            controller.performServiceAction(vehicleType == VehicleType.ICE ? ServiceName.ICEDT : ServiceName.CP,
                    new ServiceAction.SetIxdaTor(ixdaTor), new SwitchingCallback(5, controller, ixdaTor),
                    io.reactivex.i.x("1234"));
        } else if (param instanceof IxdaTorAction.DeleteTimer) {
            // Removal needs only the timer id and the vehicle type.
            owner.departureTimersRepository.updateIxdaTor(param.ixdaTor.index, vehicleType);
        }
        // The same value is returned whichever branch ran, including when no action type matched.
        return kotlin.Unit.INSTANCE;
    }
}
