/*
 * A LoaderManager holding a VehicleTypeListProvider and a VehicleRepository, whose getMaybe result
 * is built from the repository's hasActiveVin() value and a SwitchingFunction that receives this
 * view model.
 */
package app.di.providers5;

import app.mapping.SwitchingFunction;
import app.loader.LoaderManager;
import app.vehicle2.VehicleTypeListProvider;

import com.prireto.jaguar.api.vehicle.CombinationsOfEngineType;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

@cg.b_2
public final class VehicleTypesViewModel extends LoaderManager {
    public final VehicleTypeListProvider vehicleTypesUseCase;
    public final VehicleRepository vehicleRepository;

    public VehicleTypesViewModel(VehicleTypeListProvider vehicleTypeListProvider, VehicleRepository vehicleRepository) {
        rg.i.e(vehicleTypeListProvider, "vehicleTypesUseCase");
        rg.i.e(vehicleRepository, "vehicleRepository");
        this.vehicleTypesUseCase = vehicleTypeListProvider;
        this.vehicleRepository = vehicleRepository;
    }

    @Override
    public final io.reactivex.i<CombinationsOfEngineType> getMaybe() {
        // hasActiveVin() is evaluated once, when getMaybe() runs, and that single value is passed
        // to io.reactivex.i.x; the SwitchingFunction gets this instance, so it can read both
        // fields.
        io.reactivex.i observable = io.reactivex.i.x(vehicleRepository.hasActiveVin())
                .s(new SwitchingFunction(27, this));
        rg.i.d(observable, "just(vehicleRepository.h\u2026          }\n            }");
        return observable;
    }
}
