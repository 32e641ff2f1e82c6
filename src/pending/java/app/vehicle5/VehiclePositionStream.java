package app.vehicle5;

import app.di.features.VehiclePositionRepository;

import app.inject.Injectable;

import app.location.VehiclePositionProvider;

import app.ui.LifecycleTracker;
import app.ui.LocaleProvider;

import app.dranovo.g;

import com.prireto.jaguar.api.location.data.VehiclePosition;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;

import app.onboarding4.b_2;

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
        final Observable positions = this.vehicleRepository.observeActiveVinChanged().switchMap(new g(11, this));
        final b_2 positionMapper = new b_2(16, this);
        // Each emitted position passes through positionMapper before subscribers see it.
        return new ObservableMap<>(positions, positionMapper);
    }
}
