/*
 * Performs side effects on the vehicle repository for items of a status pipeline, chosen by
 * variant. Variant 0 resets the request-running flag, variant 1 stores a received VehicleStatus
 * and signals the health service as idle, and any other variant marks the current charge as
 * delayed.
 */
package app.vehicle2;

import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.status.charge.Charge;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;

import io.reactivex.functions.Consumer;

public final class VehicleStatusConsumer implements Consumer {
    public final int variant;
    public final VehicleRepository repository;

    public VehicleStatusConsumer(VehicleRepository vehicleRepository, int i) {
        this.variant = i;
        this.repository = vehicleRepository;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                this.repository.requestRunningRelay.update(Boolean.FALSE);
                return;
            case 1: {
                VehicleStatus status = (VehicleStatus) obj;
                // The source is set before saving so that the stored status carries it; only after
                // the save does remoteFunctionChanges get the idle event.
                status.setSource("rvs");
                this.repository.saveVehicleStatus(status);
                this.repository.vehicleService.remoteFunctionChanges.onNext(RemoteFunction.idleFor(ServiceType.VEHICLE_HEALTH_SERVICE));
                if (!status.isTransportModeOn()) {
                    this.repository.secureStorage.put(Boolean.TRUE, "TRANSPORT");
                }
                return;
            }
            default: {
                // This needs chargeRelay to already hold a Charge. That same object is changed in
                // place and then republished through update.
                Charge charge = this.repository.chargeRelay.current();
                charge.setChargingStatus("DELAY_INITIALIZATION");
                this.repository.chargeRelay.update(charge);
                return;
            }
        }
    }
}
