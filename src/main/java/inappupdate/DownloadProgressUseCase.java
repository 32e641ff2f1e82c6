/*
 * Produces AppInstallState values driven by the current UpdateState. getMaybe takes the state
 * stream from AppUpdateStateUseCase and switchMaps each state to an inner Observable built by a
 * ReactiveCallback that holds this use case. Through that instance the ReactiveCallback can reach
 * inAppUpdateRepository.
 */
package inappupdate;

import app.callback.ReactiveCallback;

import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;
import com.prireto.jaguar.api.inappupdate.data.AppInstallState;

import inject.Injectable;

import io.reactivex.Observable;

import app.loader.LoaderManager;

import rg.i;

@Injectable
public final class DownloadProgressUseCase extends LoaderManager {
    public final AppUpdateStateUseCase checkDownloadInProgressUseCase;
    public final InAppUpdateRepository inAppUpdateRepository;

    public DownloadProgressUseCase(InAppUpdateRepository inAppUpdateRepository2, AppUpdateStateUseCase appUpdateStateUseCase) {
        super();
        i.e(inAppUpdateRepository2, "inAppUpdateRepository");
        i.e(appUpdateStateUseCase, "checkDownloadInProgressUseCase");
        this.inAppUpdateRepository = inAppUpdateRepository2;
        this.checkDownloadInProgressUseCase = appUpdateStateUseCase;
    }

    @Override
    public final Observable<AppInstallState> getMaybe() {
        // switchMap drops the inner stream of the previous state when a new state arrives, so
        // subscribers only see install states for the latest UpdateState.
        Observable<AppInstallState> installState = this.checkDownloadInProgressUseCase.getMaybe().switchMap(new ReactiveCallback(26, this));
        i.d(installState, "checkDownloadInProgressU\u2026ListenerStatusChanged() }");
        return installState;
    }
}
