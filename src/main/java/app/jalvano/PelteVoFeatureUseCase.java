/*
 * Merges the feature toggle stream from VehicleStreams with the availability stream into a
 * PelteVoFeature stream, using MultiFunction(14) as the combiner.
 */
package app.jalvano;

import app.loader.LoaderManager;
import app.remote2.MultiFunction;
import app.toggle.VehicleStreams;

import cg.Injectable;

import com.prireto.jaguar.usecase.peltevo.PelteVoFeature;

import io.reactivex.Observable;

import rg.i;

@Injectable
public final class PelteVoFeatureUseCase extends LoaderManager {

    public final PelteVoAvailabilityUseCase availabilityUseCase;
    public final VehicleStreams featureToggleRepository;

    public PelteVoFeatureUseCase(PelteVoAvailabilityUseCase pelteVoAvailabilityUseCase, VehicleStreams featureToggleRepository) {
        super();

        i.e(pelteVoAvailabilityUseCase, "pelteVoAvailabilityUseCase");
        i.e(featureToggleRepository, "featureToggleRepository");

        this.availabilityUseCase = pelteVoAvailabilityUseCase;
        this.featureToggleRepository = featureToggleRepository;
    }

    @Override
    public final Observable<PelteVoFeature> getMaybe() {
        // combineLatest emits nothing until both sources have emitted once. After that it emits
        // whenever either source does, pairing the new value with the other source's latest value.
        return Observable.combineLatest(this.featureToggleRepository.toggleSubject(), this.availabilityUseCase.getMaybe(), new MultiFunction(14));
    }
}
