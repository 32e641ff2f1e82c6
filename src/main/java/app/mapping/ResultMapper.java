package app.mapping;

import app.cards.NewFeatureOnboardingPresenter;
import app.biometrics3.PinRepository;
import app.main2.NotificationSyncUseCase;
import relay.ValueRelay;
import vehicle.VehicleFunctions;
import app.callbacks.ActiveServicesMonitor;
import viewpager.InitialPageObservable;
import app.compat.SeenWarningComparator;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.data.AuthTokens;
import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.ToggleRepository;
import com.prireto.jaguar.api.toggle.ToggleScope;
import com.prireto.jaguar.api.toggle.UserGroups;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarning;
import com.prireto.jaguar.feature.more.PortalLink;
import com.prireto.jaguar.feature.pin.changepin.ChangePinPresenter;
import com.prireto.jaguar.utils.contentreceiver.HandOffState;
import com.prireto.jaguar.utils.contentreceiver.HandoffStateResult;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.q0_2;

import java.util.List;

import kotlin.collections.CollectionsKt;


/**
 * Same dispatch as PipelineMapper. Each selector with a case belongs to one caller, and any other value
 * merges remote warnings.
 */
public final class ResultMapper implements Function {
    public final Object context;
    public final Object extra;
    public final int selector;

    public ResultMapper(int i, Object obj, Object obj2) {
        this.selector = i;
        this.context = obj;
        this.extra = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0: {
                // The vin only triggers the sync; each active vehicle change syncs the remote
                // function notifications again.
                NotificationSyncUseCase syncUseCase = (NotificationSyncUseCase) this.extra;
                return syncUseCase.getCompletable();
            }
            case 1: {
                ActiveServicesMonitor presenter = (ActiveServicesMonitor) this.context;
                ActiveServicesMonitor.VinServices vinServices = (ActiveServicesMonitor.VinServices) this.extra;
                return presenter.authRepository.callAuthorized(new VehicleFunctions(0, presenter, vinServices));
            }
            case 3: {
                ToggleRepository toggleRepository = (ToggleRepository) this.context;
                ToggleScope toggleScope = (ToggleScope) this.extra;
                Throwable error = (Throwable) obj;
                // The error is logged before any fallback, so a failed specific fetch is still
                // recorded when the generic fetch then succeeds. A generic scope, or one that is
                // neither generic nor specific, gets the original error back, so the fallback
                // never repeats itself.
                ToggleRepository.logFetchError(toggleScope, FeatureToggle.FIRMWARE_REMOTE_FEATURE_FORMULA, error);
                // Only a specific scope falls back to the generic one
                return toggleScope instanceof ToggleScope.GenericToggleScope
                        || !(toggleScope instanceof ToggleScope.SpecificToggleScope) ? Single.error(error)
                        : toggleRepository.service.updateToggle(new ToggleScope.GenericToggleScope());
            }
            case 4: {
                ToggleRepository toggleRepository = (ToggleRepository) this.context;
                UserGroups userGroups = (UserGroups) this.extra;
                Boolean enabled = (Boolean) obj;
                Observable result;
                // enabled is unboxed here, so it must not be null.
                if (enabled) {
                    q0_2 user = toggleRepository.settings.getUserInfo();
                    q0_2 loginNames = new q0_2<>(user, info -> ((UserInfo) info).getLoginName());
                    // The user groups are applied last: the group holding the login name gives
                    // the scope.
                    result = new q0_2<>(loginNames, loginName -> userGroups.getUserGroup((String) loginName));
                } else {
                    // When disabled, a single generic scope is returned without reading the user.
                    result = Observable.just(new ToggleScope.GenericToggleScope());
                }
                return result;
            }
            case 5: {
                // A failed fetch falls back to the stolen status stored for this vin.
                app.stolen.StolenStatusViewModel presenter = (app.stolen.StolenStatusViewModel) this.context;
                String vin = (String) this.extra;
                return presenter.getStolenStatus(vin);
            }
            case 9: {
                NewFeatureOnboardingPresenter.NewFeatureOnboardingView view = (NewFeatureOnboardingPresenter.NewFeatureOnboardingView) this.context;
                NewFeatureOnboardingPresenter presenter = (NewFeatureOnboardingPresenter) this.extra;
                InitialPageObservable pages = view.onPageChanged();
                ValueRelay relay = presenter.displayedFeatureIdsRelay;
                // The displayed feature ids are counted, so each value is the page count.
                q0_2 pageCounts = new q0_2<>(relay, ids -> ((List) ids).size());
                // zip pairs the n-th page selection with the n-th page count, so pairs come only
                // as fast as the slower side: (current page, page count).
                Observable zipped = Observable.zip(pages, pageCounts, (page, count) -> new kotlin.Pair(page, count));
                return zipped.firstOrError();
            }
            case 10: {
                ChangePinPresenter presenter = (ChangePinPresenter) this.context;
                String token = (String) this.extra;
                String newPin = (String) obj;
                PinRepository interactor = presenter.pinService;
                // The new PIN and the password token go to the authenticated call; the follow-up
                // step receives only the new PIN.
                Single call = interactor.authStore.callAuthorized(new AuthCallFunctions(interactor, newPin, token, 3));
                ChainFunctions next = new ChainFunctions(22, interactor, newPin);
                return new io.reactivex.internal.operators.single.h_2<>(call, next);
            }
            case 11: {
                com.prireto.jaguar.feature.schedules.ui.SchedulesPresenter2 presenter = (com.prireto.jaguar.feature.schedules.ui.SchedulesPresenter2) this.context;
                com.prireto.jaguar.feature.schedules.ui.SchedulesPresenter2.SchedulesView2 view = (com.prireto.jaguar.feature.schedules.ui.SchedulesPresenter2.SchedulesView2) this.extra;
                Observable<Throwable> errors = (Observable<Throwable>) obj;
                // A failed load shows the loading error; the schedules load again the next time
                // the phone comes online (the connectivity's current value is skipped).
                return errors.switchMap(error -> {
                    jl.a_2.a.f(error, "Error occurred during loading schedules");
                    view.showLoadingError();
                    return presenter.networkConnectionWatcher.getConnectivityObservable().skip(1L).filter(online -> (Boolean) online).take(1L);
                });
            }
            case 12: {
                app.auth.AuthSession loginUseCase = (app.auth.AuthSession) this.context;
                Auth auth = (Auth) this.extra;
                AuthTokens tokens = (AuthTokens) obj;
                // This is set before the tokens are saved, so it is compared with the auth being
                // replaced and recorded even if the save fails.
                loginUseCase.handleHandoff(HandOffState.Login, HandoffStateResult.SUCCESS);
                // The new tokens keep the user and device of the auth they replace.
                Auth refreshed = new Auth(tokens, auth.getUsername(), auth.getDeviceId());
                loginUseCase.saveAuth(refreshed);
                return Single.just(refreshed);
            }
            case 13: {
                app.main2.ResolvePortalLinkUseCase portalLinkingUseCaseImpl = (app.main2.ResolvePortalLinkUseCase) this.context;
                PortalLink params = (PortalLink) this.extra;
                UserInfo info = (UserInfo) obj;
                io.reactivex.subjects.a_2<String> portalUrls = portalLinkingUseCaseImpl.environmentRepository.portalUrlSubject;
                // Each portal base URL is joined with the link's endpoint, filled in with the
                // user's login name.
                return new q0_2<>(portalUrls, portalUrl -> portalLinkingUseCaseImpl.portalLinkResolver.buildUrl(params, portalUrl, info.getLoginName()));
            }
            case 14: {
                app.vehicle.viewmodels.VehicleViewModel repository = (app.vehicle.viewmodels.VehicleViewModel) this.context;
                String vin = (String) this.extra;
                Auth auth = (Auth) obj;
                return repository.subscriptionsRepository.fetchPackages(auth, vin);
            }
            default: {
                app.compat.RenvaVexProvider renvaVexProviderImpl = (app.compat.RenvaVexProvider) this.context;
                String activeVin = (String) this.extra;
                List warnings = (List) obj;
                List<RemoteWarning> storedWarnings = renvaVexProviderImpl.renvaVexRepository
                        .loadWarnings().get(activeVin);
                // Carry over the stored state; with nothing stored every warning counts as seen
                for (RemoteWarning remoteWarning : (List<RemoteWarning>) warnings) {
                    // indexOf relies on RemoteWarning.equals. A matched warning takes over the
                    // stored accepted and seen flags.
                    int indexOf = storedWarnings.indexOf(remoteWarning);
                    if (indexOf != -1) {
                        RemoteWarning storedWarning = storedWarnings.get(indexOf);
                        remoteWarning.setAccepted(storedWarning.isAccepted());
                        remoteWarning.setSeen(storedWarning.isSeen());
                    }
                    if (storedWarnings.isEmpty()) {
                        remoteWarning.setSeen(true);
                    }
                }
                // The warnings in the incoming list are changed in place. sortedWith returns a new
                // list and keeps equal elements in their original order.
                return CollectionsKt.sortedWith(warnings, new SeenWarningComparator<>());
            }
        }
    }
}
