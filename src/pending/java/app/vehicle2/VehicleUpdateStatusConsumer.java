package app.vehicle2;

import relay.ValueRelay;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import io.reactivex.functions.Consumer;

/**
 * Resets repository request state chosen by variant. The emitted value is ignored.
 */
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
                ValueRelay<VehicleRepository.UpdateRequestStatus> updateStatus = this.repository.updateRequestStatus;
                // The update status and refresh status both receive the same IDLE value, one after
                // the other.
                VehicleRepository.UpdateRequestStatus status = VehicleRepository.UpdateRequestStatus.IDLE;
                updateStatus.accept(status);
                this.repository.refreshRequestStatus.accept(status);
                return;
            }
            default:
                // Every other variant clears the unsubscribing flag.
                this.repository.unsubscribing.accept(Boolean.FALSE);
                return;
        }
    }
}
