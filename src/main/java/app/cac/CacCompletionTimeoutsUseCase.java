/*
 * Supplies the CAC completion-timeout parameters as a stream built from the door-state stream of
 * VehicleStreams, passed through a ResultMapper stage; CacStatusWithVehicleTypeUseCase reads it as
 * its third source.
 */
package app.cac;

import com.prireto.jaguar.api.toggle.params.CacCompletionTimeouts;

import app.main2.ResultMapper;

import inject.Injectable;

import io.reactivex.internal.operators.observable.h0_2;
import io.reactivex.internal.operators.observable.q0_2;

import app.toggle.VehicleStreams;

@Injectable
public final class CacCompletionTimeoutsUseCase extends usecase.UseCase {
    public final VehicleStreams featureToggleRepository;

    public CacCompletionTimeoutsUseCase(VehicleStreams featureToggleRepository) {
        super();
        rg.i.e(featureToggleRepository, "featureToggleRepository");
        this.featureToggleRepository = featureToggleRepository;
    }

    @Override
    public final io.reactivex.Observable<CacCompletionTimeouts> getMaybe() {
        h0_2 doorState = this.featureToggleRepository.doorState();
        ResultMapper resultMapper = new ResultMapper(2);
        // Calling getClass() throws NullPointerException when doorState is null, so a missing
        // stream fails here, before the chain is built.
        doorState.getClass();
        return new q0_2<>(doorState, resultMapper).p();
    }
}
