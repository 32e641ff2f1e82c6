/*
 * Builds a stream from whether the vehicle repository reports an active VIN and chains an
 * IndexedFunction onto it. That function is given this instance, so it can reach both repositories
 * through the public fields.
 */
package app.biometrics;

import app.loader.LoaderManager;

import app.biometrics3.BiometricRepository;

import di.Injectable;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.provider.IndexedFunction;

import rg.i;

@Injectable
public final class BiometricsVehicleUseCase extends LoaderManager {

    public final BiometricRepository biometricsRepository;
    public final VehicleRepository vehicleRepository;

    public BiometricsVehicleUseCase(BiometricRepository biometricsRepository, VehicleRepository vehicleRepository) {
        i.e(biometricsRepository, "biometricsRepository");
        i.e(vehicleRepository, "vehicleRepository");
        this.biometricsRepository = biometricsRepository;
        this.vehicleRepository = vehicleRepository;
    }

    @Override
    public final io.reactivex.i<Boolean> getMaybe() {
        // hasActiveVin() is called each time getMaybe runs, before the chain is assembled.
        io.reactivex.i observable = io.reactivex.i.x(this.vehicleRepository.hasActiveVin()).s(new IndexedFunction(5, this));
        i.d(observable, "just(vehicleRepository.h…          }\n            }");
        return observable;
    }
}
