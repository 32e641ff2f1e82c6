package app.vehicle5;

import app.di.features.VehiclePositionRepository;

import app.inject.Injectable;

import app.vehicle5.VehiclePositionProvider;

import app.ui.LifecycleTracker;
import app.ui.LocaleProvider;


import com.prireto.jaguar.api.location.data.VehiclePosition;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;


@Injectable
public final class VehiclePositionStream extends VehiclePositionProvider {
    public final VehiclePositionRepository dataSource;
    public final VehicleRepository vehicleRepository;
    public final LifecycleTracker mapper;
    public final LocaleProvider scheduler;
    
    public VehiclePositionStream(final VehiclePositionRepository dataSource, final VehicleRepository vehicleRepository, final LifecycleTracker mapper, final LocaleProvider scheduler) {
        this.dataSource = dataSource;
        this.vehicleRepository = vehicleRepository;
        this.mapper = mapper;
        this.scheduler = scheduler;
    }
    
    @Override
    public final Observable<VehiclePosition> observeVehiclePosition() {
        // switchMap drops the previous vehicle's stream on each active VIN change, so only the
        // current vehicle's positions reach subscribers.
        // Each active VIN fetches that vehicle's position in the device language; the repository
        // caches it and publishes it to the position subject that VehiclePositionSource reads.
        final Observable positions = this.vehicleRepository.observeActiveVinChanged()
                .switchMap(vin -> this.dataSource.fetchPosition((String) vin, this.scheduler.getLanguage2()).o());
        return positions;
    }
}
