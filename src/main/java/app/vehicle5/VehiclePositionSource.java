/*
 * Streams the position of the currently active vehicle. Each value from the vehicle repository's
 * active-VIN stream is switched to an inner stream from a g0_2 built with the position repository.
 * On each new value, switchMap drops the previous inner stream, so only the latest one emits.
 */
package app.vehicle5;

import app.di.features.VehiclePositionRepository;

import app.inject.Injectable;

import app.vehicle5.VehiclePositionProvider;

import com.prireto.jaguar.api.location.data.VehiclePosition;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.callback.g0_2;

import io.reactivex.Observable;

@Injectable
public final class VehiclePositionSource extends VehiclePositionProvider {
    public final VehiclePositionRepository dataSource;
    public final VehicleRepository vehicleRepository;
    
    public VehiclePositionSource(final VehiclePositionRepository dataSource, final VehicleRepository vehicleRepository) {
        this.dataSource = dataSource;
        this.vehicleRepository = vehicleRepository;
    }
    
    @Override
    public final Observable<VehiclePosition> observeVehiclePosition() {
        // Raw Observable type, so emitted values go unchecked until the switchMap result is
        // returned as Observable<VehiclePosition>.
        final Observable activeVins = this.vehicleRepository.observeActiveVinChanged();
        final VehiclePositionRepository repository = this.dataSource;
        return activeVins.switchMap(new g0_2(26, repository));
    }
}
