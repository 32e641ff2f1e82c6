package app.vehicle.streams;

import app.loader.LoaderManager;

import app.remote2.ProvisioningRemoteService;

import com.prireto.jaguar.api.remote.RemoteFunction;

import io.reactivex.Observable;

import rg.i;

@cg.b_2
public final class ProvisioningNotInProgressStream extends LoaderManager<RemoteFunction> {

    public final ProvisioningRemoteService provisioningRepository;

    @Override
    public final Observable<RemoteFunction> getMaybe() {
        final Observable merge = io.reactivex.i.y(provisioningRepository.journeyPrivacyOn(), provisioningRepository.journeyPrivacyOff());
        i.d(merge, "merge(\n            provi…NotInProgress()\n        )");
        return merge;
    }

    public ProvisioningNotInProgressStream(final ProvisioningRemoteService provisioningRepository) {
        i.e(provisioningRepository, "provisioningRepository");
        this.provisioningRepository = provisioningRepository;
    }
}
