/*
 * Exposes the target temperature store's temperature subject as a read-only Temperature stream.
 */
package climate;

import app.remote2.TargetTemperatureStore;

import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature;

import io.reactivex.Observable;

import rg.Intrinsics;

import app.loader.LoaderManager;

@cg.b_2
public final class TemperatureProvider extends LoaderManager {

    public final TargetTemperatureStore climateTargetTemperatureRepository;

    public TemperatureProvider(TargetTemperatureStore climateTargetTemperatureRepository) {
        super();
        Intrinsics.checkNotNullParameter(climateTargetTemperatureRepository,
                "climateTargetTemperatureRepository");

        this.climateTargetTemperatureRepository = climateTargetTemperatureRepository;
    }

    @Override
    public final Observable<Temperature> getMaybe() {
        // hide() keeps subscribers from casting the stream back to the subject and emitting
        // temperatures into the shared store.
        return this.climateTargetTemperatureRepository.temperatureSubject.hide();
    }
}
