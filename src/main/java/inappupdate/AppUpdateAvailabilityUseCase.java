/*
 * Exposes the repository's update-available subject as an Observable of AvailabilityStatus.
 * getMaybe passes getUpdateAvailableSubject() through io.reactivex.i.of, then p(), then K with a
 * ReactiveLambda holding this use case. Through that instance the ReactiveLambda can reach both
 * appUpdateRepository and appUpdateTypeUseCase, the AppAvailabilityUseCase.
 */
package inappupdate;

import app.dranovo.ReactiveLambda;

import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;

import inject.Injectable;

import io.reactivex.Observable;

import app.loader.LoaderManager;

import rg.i;

@Injectable
public final class AppUpdateAvailabilityUseCase extends LoaderManager {
    public final InAppUpdateRepository appUpdateRepository;
    /**
     * Not used directly in this class; kept public for the ReactiveLambda, which receives this
     * instance.
     */
    public final AppAvailabilityUseCase appUpdateTypeUseCase;

    public AppUpdateAvailabilityUseCase(InAppUpdateRepository inAppUpdateRepository, AppAvailabilityUseCase appAvailabilityUseCase) {
        super();
        i.e(inAppUpdateRepository, "appUpdateRepository");
        i.e(appAvailabilityUseCase, "appUpdateTypeUseCase");
        this.appUpdateRepository = inAppUpdateRepository;
        this.appUpdateTypeUseCase = appAvailabilityUseCase;
    }

    @Override
    public final Observable<InAppUpdateRepository.AvailabilityStatus> getMaybe() {
        Observable<InAppUpdateRepository.AvailabilityStatus> availability = ((io.reactivex.i) io.reactivex.i.of(this.appUpdateRepository.getUpdateAvailableSubject())).p().K(new ReactiveLambda(10, this));
        i.d(availability, "appUpdateRepository.onUs\u2026          }\n            }");
        return availability;
    }
}
