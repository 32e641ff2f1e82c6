/*
 * Provides the air quality state Observable by taking the active-VIN change stream from
 * vehicleRepository and passing it through K with a ReactiveCallback built from 22 and this
 * instance.
 */
package cac.state;

import com.prireto.jaguar.api.remote.cac.AirQualityState;
import com.prireto.jaguar.api.remote.cac.CacViewModel;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.callback.ReactiveCallback;

import io.reactivex.Observable;

import app.loader.LoaderManager;

@cg.b_2
public final class AirQualityStream extends LoaderManager {

    /**
     * getMaybe does not read cacRepository itself; ReactiveCallback receives this instance and so
     * can reach both public fields.
     */
    public final VehicleRepository vehicleRepository;
    public final CacViewModel cacRepository;

    public AirQualityStream(
            VehicleRepository vehicleRepository,
            CacViewModel cacRepository
    ) {
        this.vehicleRepository = vehicleRepository;
        this.cacRepository = cacRepository;
    }

    @Override
    public final Observable<AirQualityState> getMaybe() {
        // Air quality updates follow the currently active vehicle
        return vehicleRepository.observeActiveVinChanged()
                .K(new ReactiveCallback(22, this));
    }
}
