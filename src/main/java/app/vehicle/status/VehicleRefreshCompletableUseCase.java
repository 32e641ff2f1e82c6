package app.vehicle.status;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.j0_2;

import app.loader.LoaderManager;

import app.solvonix.WauaRepository;

import app.dranovo.ReactiveLambda;

import rg.i;

public final class VehicleRefreshCompletableUseCase extends LoaderManager {

    public final VehicleRepository vehicleRepository;
    public final WauaRepository wauaRepository;

    public VehicleRefreshCompletableUseCase(VehicleRepository vehicleRepository, WauaRepository wauaRepository) {
        i.e(vehicleRepository, "vehicleRepository");
        i.e(wauaRepository, "wauaRepository");
        this.vehicleRepository = vehicleRepository;
        this.wauaRepository = wauaRepository;
    }

    @Override
    public final io.reactivex.a_2 getCompletable() {
        // VIN changes feed the ReactiveLambda step, which receives this so it can reach both
        // repositories. That result is then wrapped once more to form the completable.
        // Without an active vehicle (an empty VIN) there is nothing to ask for.
        io.reactivex.i vinChanges = io.reactivex.i.of(this.vehicleRepository.observeActiveVinChanged().filter(vin -> !vin.isEmpty()));
        ReactiveLambda mapper = new ReactiveLambda(15, this);
        a0_2 mapped = new a0_2<>(vinChanges, (io.reactivex.functions.Function) mapper);
        return new j0_2<>(mapped);
    }
}
