/*
 * Use case that emits the list of vehicle attributes returned by
 * VehicleRepository.fetchRemoteState, wrapped with io.reactivex.o.of.
 */
package app.vehicle;

import app.usecase.UseCase;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

import java.util.List;

import rg.i;

public final class VehicleListProvider extends UseCase {
    public final VehicleRepository vehicleRepository;

    public VehicleListProvider(VehicleRepository vehicleRepository) {
        super();
        i.e(vehicleRepository, "vehicleRepository");
        this.vehicleRepository = vehicleRepository;
    }

    @Override
    public final io.reactivex.o<List<VehicleAttributes>> getObservable() {
        // fetchRemoteState is evaluated as an argument when getObservable runs, so the repository
        // call happens at that moment.
        return io.reactivex.o.of(this.vehicleRepository.fetchRemoteState());
    }
}
