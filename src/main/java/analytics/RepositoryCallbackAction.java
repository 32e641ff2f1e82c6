package analytics;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import io.reactivex.functions.Action;

/**
 * Ends a vehicle attribute update started from the edit screens; {@link #kind} selects the status:
 * 1 sets the registration number update (remote update status) back to IDLE, 2 the nickname update
 * (update status).
 */
public final class RepositoryCallbackAction implements Action {
    public final int kind;
    public final VehicleRepository repository;

    public RepositoryCallbackAction(int kind, VehicleRepository repository) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                this.repository.remoteUpdateRequestStatusRelay.update(VehicleRepository.UpdateRequestStatus.IDLE);
                return;
            case 2:
                this.repository.updateRequestStatusRelay.update(VehicleRepository.UpdateRequestStatus.IDLE);
                return;
            default:
                throw new IllegalStateException("RepositoryCallbackAction has no kind " + this.kind);
        }
    }
}
