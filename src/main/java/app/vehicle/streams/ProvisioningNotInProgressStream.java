/*
 * Gives a RemoteFunction stream built from the getTypeSubject streams for JOURNEY_PRIVACY_ON and
 * JOURNEY_PRIVACY_OFF. Each stream passes through its own w_2 stage with ResultFilter(1), and the
 * two are joined with io.reactivex.i.y. It reads the raw type subjects, where
 * JourneyPrivacyInProgressStream reads observeSuccessesByType.
 */
package app.vehicle.streams;

import app.loader.LoaderManager;

import app.remote2.ProvisioningRemoteService;
import app.remote2.ResultFilter;

import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.w_2;

import rg.i;

@cg.b_2
public final class ProvisioningNotInProgressStream extends LoaderManager<RemoteFunction> {

    public final ProvisioningRemoteService provisioningRepository;

    @Override
    public final Observable<RemoteFunction> getMaybe() {
        // The journey privacy functions once out of progress (idle again or failed), the ends of a
        // change; journeyPrivacyOn/Off pass the failures alone.
        final Observable merge = io.reactivex.i.y(
                new w_2<>(provisioningRepository.getTypeSubject(ServiceType.JOURNEY_PRIVACY_ON), new ResultFilter(1)),
                new w_2<>(provisioningRepository.getTypeSubject(ServiceType.JOURNEY_PRIVACY_OFF), new ResultFilter(1)));
        i.d(merge, "merge(\n            provi…NotInProgress()\n        )");
        return merge;
    }

    /**
     * Holds only the repository; the two filtered branches are built anew on each getMaybe() call.
     */
    public ProvisioningNotInProgressStream(final ProvisioningRemoteService provisioningRepository) {
        i.e(provisioningRepository, "provisioningRepository");
        this.provisioningRepository = provisioningRepository;
    }
}
