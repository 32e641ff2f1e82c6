/*
 * Supplies SecureModesAvailability for injection by building on the stream from
 * ServiceModeAvailabilityUseCase, and holds a VehicleStreams alongside it.
 */
package servicemode2;

import app.dranovo.ReactiveLambda;

import checks.ArgumentChecks;

import di.Injectable;

import io.reactivex.i;
import io.reactivex.internal.operators.observable.q0_2;

import app.loader.LoaderManager;

import app.remote.RxDispatcher;

import app.toggle.VehicleStreams;

@Injectable
public final class SecureModesAvailabilityUseCase extends LoaderManager {
    public final VehicleStreams featureToggleRepository;
    public final ServiceModeAvailabilityUseCase serviceModeAvailabilityUseCase;

    /**
     * Both dependencies are required, so a null one fails at construction rather than when the
     * stream is built.
     */
    public SecureModesAvailabilityUseCase(VehicleStreams featureToggleRepository, ServiceModeAvailabilityUseCase serviceModeAvailabilityUseCase) {
        ArgumentChecks.requireNotNull(featureToggleRepository, "featureToggleRepository");
        ArgumentChecks.requireNotNull(serviceModeAvailabilityUseCase, "serviceModeAvailabilityUseCase");
        this.featureToggleRepository = featureToggleRepository;
        this.serviceModeAvailabilityUseCase = serviceModeAvailabilityUseCase;
    }

    @Override // app.loader.LoaderManager
    public final i<SecureModesAvailability> getMaybe() {
        // The service-mode stream goes through .s with a ReactiveLambda that is given this use
        // case, and the result is wrapped again with an RxDispatcher.
        return new q0_2<>(this.serviceModeAvailabilityUseCase.getMaybe().s((io.reactivex.functions.Function) new ReactiveLambda(14, this)), new RxDispatcher(1));
    }
}
