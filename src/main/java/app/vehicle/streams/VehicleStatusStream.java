/*
 * Boolean stream built only from vehicleRepository: each active VIN change passes through s with
 * SwitchMapper(15, this), then through a q0_2 stage with RemoteResultMapper(13). It has the shape
 * of VehicleStateStream's VIN branch without the toggle stream, and ProviderFactory id 0 builds
 * it.
 */
package app.vehicle.streams;

import app.di5.SwitchMapper;

import app.loader.LoaderManager;

import com.prireto.jaguar.api.journey.RemoteResultMapper;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.q0_2;

import rg.i;

@cg.b_2
public final class VehicleStatusStream extends LoaderManager<Boolean> {

    public final VehicleRepository vehicleRepository;

    @Override
    public final Observable<Boolean> getMaybe() {
        final Observable map = vehicleRepository.observeActiveVinChanged().s(new SwitchMapper(15, this));
        final RemoteResultMapper remoteResultMapper = new RemoteResultMapper(13);
        return new q0_2<>(map, remoteResultMapper);
    }

    public VehicleStatusStream(final VehicleRepository vehicleRepository) {
        i.e(vehicleRepository, "vehicleRepository");
        this.vehicleRepository = vehicleRepository;
    }
}
