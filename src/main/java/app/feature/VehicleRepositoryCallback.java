/*
 * Wraps one VehicleRepository as both an RxJava Function and Consumer, with kind choosing what
 * each does. apply passes its String argument to observeVehicleAttributesForVin for kinds 0 and 1,
 * and to combineVehicleData for every other kind. accept stores a WakeUpStatus for kind 0 and
 * reports a Throwable for any other kind. Because apply and accept split on different kinds, a
 * kind 1 instance observes attributes in apply but takes the error path in accept.
 */
package app.feature;

import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.WakeUpStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;

public final class VehicleRepositoryCallback implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {

    public final int kind;
    public final VehicleRepository repository;

    public VehicleRepositoryCallback(VehicleRepository vehicleRepository, int kind) {
        this.kind = kind;
        this.repository = vehicleRepository;
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 0:
                return repository.observeVehicleAttributesForVin((String) obj);
            case 1:
                return repository.observeVehicleAttributesForVin((String) obj);
            case 2:
                return repository.combineVehicleData((String) obj);
            case 3:
                return repository.combineVehicleData((String) obj);
            default:
                return repository.combineVehicleData((String) obj);
        }
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0:
                VehicleRepository vehicleRepository = repository;
                WakeUpStatus obj2 = (WakeUpStatus) obj;
                rg.i.e(vehicleRepository, "this$0");
                rg.i.d(obj2, "it");
                // The status is always saved under the fixed key ".vehicle_sleep_status", so every
                // status goes to the same key.
                vehicleRepository.secureStorage.save(obj2, ".vehicle_sleep_status");
                return;
            default:
                VehicleRepository vehicleRepository2 = repository;
                Throwable e = (Throwable) obj;
                rg.i.e(vehicleRepository2, "this$0");
                // The error is emitted on remoteFunctionChanges as an ERROR state for the vehicle
                // health service, with the repository's localeProvider attached, and is not
                // rethrown.
                vehicleRepository2.vehicleService.remoteFunctionChanges.onNext(new RemoteFunction(ServiceType.VEHICLE_HEALTH_SERVICE, RemoteFunction.State.ERROR, e, vehicleRepository2.localeProvider));
                return;
        }
    }
}
