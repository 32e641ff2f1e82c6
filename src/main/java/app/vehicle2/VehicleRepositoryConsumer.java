package app.vehicle2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import io.reactivex.functions.Consumer;

/**
 * Error consumers of the vehicle repository's requests, chosen by kind. Kind 1: a failed vehicle
 * load is handed to the repository's API error handler, as fetchVehicle does.
 */
public final class VehicleRepositoryConsumer implements Consumer<Object> {
    public final int kind;
    public final VehicleRepository repository;

    public VehicleRepositoryConsumer(VehicleRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final void accept(Object value) {
        this.repository.apiErrorHandler.reportError("", (Throwable) value);
    }
}
