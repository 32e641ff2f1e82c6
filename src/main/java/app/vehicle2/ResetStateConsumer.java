/*
 * On each emitted string, which is ignored, asks the repository to reload the vehicle status,
 * passing the repository itself as the argument.
 */
package app.vehicle2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

public final class ResetStateConsumer<T> implements io.reactivex.functions.f_2 {

    public final VehicleRepository repository;

    public ResetStateConsumer(VehicleRepository vehicleRepository) {
        this.repository = vehicleRepository;
    }

    @Override
    public final void g(Object obj) {
        String it = (String) obj;
        this.repository.loadVehicleStatus(this.repository);
    }
}
