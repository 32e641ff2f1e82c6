/*
 * Exposes the target temperature store's status subject as a plain TemperatureState stream for
 * subscribers.
 */
package climate;

import app.remote2.TargetTemperatureStore;

import io.reactivex.Observable;

import rg.Intrinsics;

import app.climate.TemperatureState;

import app.loader.LoaderManager;

@cg.b_2
public final class ClimateTargetStatusProvider extends LoaderManager {

    public final TargetTemperatureStore climateTargetTemperatureRepository;

    public ClimateTargetStatusProvider(TargetTemperatureStore climateTargetTemperatureRepository) {
        super();
        Intrinsics.checkNotNullParameter(climateTargetTemperatureRepository,
                "climateTargetTemperatureRepository");

        this.climateTargetTemperatureRepository = climateTargetTemperatureRepository;
    }

    @Override
    public final Observable<TemperatureState> getMaybe() {
      // hide() returns a view of the subject that cannot be cast back to it, so subscribers can
      // read states but cannot push new ones.
      return this.climateTargetTemperatureRepository.statusSubject.hide();
    }
}
