/*
 * Joins, through io.reactivex.i.y, the observeSuccessesByType streams for JOURNEY_PRIVACY_ON and
 * JOURNEY_PRIVACY_OFF into one RemoteFunction stream, so either direction of the journey privacy
 * change arrives in one place.
 */
package app.vehicle.streams;

import app.loader.LoaderManager;

import app.remote2.ProvisioningRemoteService;

import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;

import io.reactivex.Observable;

import rg.i;

@cg.b_2
public final class JourneyPrivacyInProgressStream extends LoaderManager<RemoteFunction> {

    public final ProvisioningRemoteService provisioningRepository;

    @Override
    public final Observable<RemoteFunction> getMaybe() {
        // Both inputs come from the same repository, and a new merged stream is built on each
        // getMaybe() call.
        final Observable merge = io.reactivex.i.y(provisioningRepository.observeSuccessesByType(ServiceType.JOURNEY_PRIVACY_ON), provisioningRepository.observeSuccessesByType(ServiceType.JOURNEY_PRIVACY_OFF));
        i.d(merge, "merge(\n            provi…OffInProgress()\n        )");
        return merge;
    }

    public JourneyPrivacyInProgressStream(final ProvisioningRemoteService provisioningRepository) {
        i.e(provisioningRepository, "provisioningRepository");
        this.provisioningRepository = provisioningRepository;
    }
}
