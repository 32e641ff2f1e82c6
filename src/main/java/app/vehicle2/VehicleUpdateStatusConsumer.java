/*
 * Resets repository flags each time an item arrives, ignoring the item itself. Variant 0 returns
 * both update request statuses to IDLE, and any other variant sets the list-updating flag to
 * false.
 */
package app.vehicle2;

import relay.StateRelay;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import io.reactivex.functions.Consumer;

public final class VehicleUpdateStatusConsumer implements Consumer {
    public final int variant;
    public final VehicleRepository repository;

    public VehicleUpdateStatusConsumer(VehicleRepository vehicleRepository, int i) {
        this.variant = i;
        this.repository = vehicleRepository;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0: {
                StateRelay<VehicleRepository.UpdateRequestStatus> updateStatus = this.repository.updateRequestStatusRelay;
                VehicleRepository.UpdateRequestStatus status = VehicleRepository.UpdateRequestStatus.IDLE;
                // The same IDLE value goes to the local relay first and then to the remote update
                // status relay, so both report idle once this call returns.
                updateStatus.update(status);
                this.repository.remoteUpdateRequestStatusRelay.update(status);
                return;
            }
            default:
                // Every other variant clears the vehicle-list-updating flag.
                this.repository.vehicleListUpdating.onNext(Boolean.FALSE);
                return;
        }
    }
}
