/*
 * Builds an Observable of InAppUpdateRepository.AvailabilityStatus on top of the AppUpdateDetails
 * stream from AppUpdateDetailsUseCase. getMaybe wraps that upstream in a w_2 stage built with a
 * RemoteResultMapper. It then wraps the result in a d_2 stage built with a SwitchMapper that
 * receives this use case, and with it access to both public fields. RouterUpdateUseCase and
 * AppUpdateAvailabilityUseCase hold this class as a dependency.
 */
package inappupdate;

import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;
import com.prireto.jaguar.api.journey.RemoteResultMapper;

import inject.Injectable;

import io.reactivex.Observable;
import io.reactivex.internal.operators.mixed.d_2;
import io.reactivex.internal.operators.observable.w_2;

import app.loader.LoaderManager;

import app.onboarding4.SwitchMapper;

import rg.i;

@Injectable
public final class AppAvailabilityUseCase extends LoaderManager {
    /**
     * Public so that callbacks given this instance, such as the SwitchMapper, can reach it.
     */
    public final InAppUpdateRepository inAppUpdateRepository;
    public final AppUpdateDetailsUseCase updateAppInfoUseCase;

    public AppAvailabilityUseCase(InAppUpdateRepository inAppUpdateRepository2, AppUpdateDetailsUseCase appUpdateDetailsUseCase) {
        super();
        i.e(inAppUpdateRepository2, "inAppUpdateRepository");
        i.e(appUpdateDetailsUseCase, "updateAppInfoUseCase");
        this.inAppUpdateRepository = inAppUpdateRepository2;
        this.updateAppInfoUseCase = appUpdateDetailsUseCase;
    }

    @Override
    public final Observable<InAppUpdateRepository.AvailabilityStatus> getMaybe() {
        // Each call asks AppUpdateDetailsUseCase for a new stream and wraps it in new stage
        // objects, so nothing is cached between calls.
        Observable appUpdateDetails = this.updateAppInfoUseCase.getMaybe();
        RemoteResultMapper remoteResultMapper = new RemoteResultMapper(18);
        w_2 observableFlatMap = new w_2<>(appUpdateDetails, remoteResultMapper);
        SwitchMapper switchMapper = new SwitchMapper(15, this);
        return new d_2<>(observableFlatMap, switchMapper);
    }
}
