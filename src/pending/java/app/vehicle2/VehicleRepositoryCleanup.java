/*
 * On any emitted item, which it ignores, calls the static VehicleRepository.refresh with the
 * repository given at construction.
 */
package app.vehicle2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import io.reactivex.functions.Consumer;

public final class VehicleRepositoryCleanup<T> implements Consumer {
    public final VehicleRepository repository;

    public VehicleRepositoryCleanup(VehicleRepository vehicleRepository) {
        this.repository = vehicleRepository;
    }

    @Override
    public final void accept(Object obj) {
        VehicleRepository.refresh(this.repository);
    }
}
