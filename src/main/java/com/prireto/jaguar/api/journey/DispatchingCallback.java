package com.prireto.jaguar.api.journey;

import alarm4.AlarmSoundingPresenter;

import account.requests.AccountSecurityManager;

import app.adts.RemoveVehiclePresenter;
import app.auth.tokens.TokenRepository;
import app.climate3.EccClimatePresenter;
import app.journey.map.JourneyMapPresenterBase;
import app.journeys.JourneysLoadFunction;
import app.journeys.filter.JourneysFilterPresenter;
import app.more.menu.MorePresenter;
import app.peltevo.PelteVoAlertPresenter;
import app.peltevo.PelteVoAlertView;
import app.providers.primary.JourneyListPresenter;
import app.remote2.AbstractRemoteFunctionController;
import app.mapping.VehicleSubscriptionManager;
import app.remote2.RemoteFunctionApi;
import app.stolen.StolenStatusViewModel;
import app.toggle.FeatureToggles;
import app.user.UserInfoRepository;
import app.vehicle2.PinTokenGetter;

import belrevan.BelrevanPresenter;

import cac.CacStatusPresenter;

import com.prireto.cloudfeedback.data.models.OAuthToken;
import com.prireto.jaguar.api.pin.ChangePinManager;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.common.ErrorView;
import com.prireto.jaguar.feature.main.MainPresenter;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashPresenter;
import com.prireto.jaguar.feature.more.PortalLink;
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent;

import io.reactivex.Completable;
import com.prireto.jaguar.feature.main.more.solletor.toggle.ServiceTogglePresenter;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jalvano.PelteVoService;

import kotlin.Unit;

import peltevo.onboarding.PelteVoInfoShownTask;

import retrofit2.HttpException;
import retrofit2.Response;

import servicemode.KeyLearnTogglePresenter;

import weather.WeatherService;

// One consumer, one function and one predicate per instance; branchIdentifier selects the body.
public final class DispatchingCallback implements Consumer, Function, Predicate {
    /**
     * branchIdentifier selects the accept branch, the apply branch and the test branch. The same
     * number means unrelated things in each; target is what the lambda captured (null for none).
     */
    public DispatchingCallback(int branchIdentifier) {
        this(branchIdentifier, null);
    }

    public DispatchingCallback(int branchIdentifier, Object target) {
        this.branchIdentifier = branchIdentifier;
        this.target = target;
    }

    public final int branchIdentifier;
    public final Object target;

    @Override
    public void accept(Object o) {
        switch (this.branchIdentifier) {
            case 0: {
                JourneyService journeyService = (JourneyService) this.target;
                journeyService.authStore.publishConnectionError(
                        NetworkConnectionErrorEvent.create("JourneyService", "getJourney()", (Throwable) o));
                return;
            }
            case 1: {
                // Each storage change reruns the task that loads the shown flag.
                PelteVoInfoShownTask task = (PelteVoInfoShownTask) this.target;
                task.f();
                return;
            }
            case 3: {
                RemoteFunctionApi api = (RemoteFunctionApi) this.target;
                api.eventPublisher.publishConnectionError(
                        NetworkConnectionErrorEvent.create("RemoteFunctionApi", "deleteIxdaTor()", (Throwable) o));
                return;
            }
            case 5: {
                // A change of the stored CAC parameters is read back into the toggles.
                FeatureToggles featureToggles = (FeatureToggles) this.target;
                featureToggles.loadCacParameters();
                return;
            }
            case 6: {
                // After a successful preferences update the user info is fetched again, so the
                // stored copy follows the server.
                UserInfoRepository userInfoRepository = (UserInfoRepository) this.target;
                userInfoRepository.fetchUserInfo().subscribe();
                return;
            }
            case 7: {
                // The fetched status is kept under the active VIN, then shown.
                StolenStatusViewModel stolenStatus = (StolenStatusViewModel) this.target;
                com.prireto.jaguar.api.vehicle.stolen.VehicleStolenStatus status =
                        (com.prireto.jaguar.api.vehicle.stolen.VehicleStolenStatus) o;
                java.util.Map<String, com.prireto.jaguar.api.vehicle.stolen.VehicleStolenStatus> stored =
                        stolenStatus.cache.getValue(".vehicle_stolen_status", new app.stolen.StolenStatusMapToken().type);
                java.util.HashMap<String, com.prireto.jaguar.api.vehicle.stolen.VehicleStolenStatus> statuses =
                        stored == null ? new java.util.HashMap<>() : new java.util.HashMap<>(stored);
                statuses.put(stolenStatus.repository.getActiveVin(), status);
                stolenStatus.cache.put(statuses, ".vehicle_stolen_status");
                stolenStatus.stolenStatusSubject.onNext(status.isStolen());
                return;
            }
            case 8: {
                WeatherService weatherService = (WeatherService) this.target;
                weatherService.networkEventPublisher.publishConnectionError(
                        NetworkConnectionErrorEvent.create("WeatherService", "getWeatherCondition()", (Throwable) o));
                return;
            }
            case 9: {
                // Dismissing the alarm dialog records the dismissal.
                AlarmSoundingPresenter presenter = (AlarmSoundingPresenter) this.target;
                presenter.stateProvider.getObservable().subscribe();
                return;
            }
            case 10: {
                ErrorView errorView = (ErrorView) this.target;
                Unit click = Unit.INSTANCE;
                // The button's meaning follows the bound error, as its label does.
                switch (errorView.error.type) {
                    case ACCOUNT_ALREADY_EXISTS:
                        errorView.signInClicks.onNext(click);
                        return;
                    case TOO_MANY_ATTEMPTS:
                        errorView.closeClicks.onNext(click);
                        return;
                    default:
                        errorView.retryClicks.onNext(click);
                        return;
                }
            }
            case 13: {
                MainPresenter.MainView view = (MainPresenter.MainView) this.target;
                MainPresenter.MainSection section = (MainPresenter.MainSection) o;
                switch (section) {
                    case RANGE:
                        view.showDashboard();
                        return;
                    case SECURITY:
                        view.openSecurityStatusDetails();
                        return;
                    default:
                        view.openHealthActivity();
                        return;
                }
            }
            case 14: {
                // The portal link (the view's positive click stream), shown only with no tracking centre
                // contact, opens the portal page.
                PelteVoAlertView view = (PelteVoAlertView) this.target;
                view.showErrorMessage((String) o);
                return;
            }
            case 15: {
                // A reload starts again from the first page.
                JourneysPresenter presenter = (JourneysPresenter) this.target;
                presenter.pageCursor = 0L;
                return;
            }
            case 16: {
                JourneyStore journeyStore = (JourneyStore) this.target;
                journeyStore.active.onNext(!((List) o).isEmpty());
                return;
            }
            case 18: {
                // Apply: the chosen range becomes the store's range.
                JourneysFilterPresenter presenter = (JourneysFilterPresenter) this.target;
                presenter.journeys.dayRange.onNext(presenter.getRangeUntilEndOfDay());
                return;
            }
            case 20: {
                com.prireto.jaguar.feature.main.more.solletor.toggle.ServiceTogglePresenter.ToggleView view = (com.prireto.jaguar.feature.main.more.solletor.toggle.ServiceTogglePresenter.ToggleView) this.target;
                view.showOptions((int[]) o, false);
                return;
            }
            case 22: {
                BelrevanPresenter.BelrevanView view = (BelrevanPresenter.BelrevanView) this.target;
                view.showLoading();
                return;
            }
            case 23: {
                // The page of the service selected on the Remote tab (its remote buttons' pages).
                app.remote3.RemotePresenter.RemoteView2 view = (app.remote3.RemotePresenter.RemoteView2) this.target;
                view.showProgress((Integer) o);
                return;
            }
            case 24: {
                BeepFlashPresenter presenter = (BeepFlashPresenter) this.target;
                presenter.handleInteraction((BaseRemotePresenter.UserInteraction) o, ServiceName.HBLF,
                        new ServiceAction.ServiceActionWalkAway());
                return;
            }
            case 26: {
                CacStatusPresenter.CacStatusView view = (CacStatusPresenter.CacStatusView) this.target;
                view.setCurrentCacStatus(String.valueOf(o));
                return;
            }
            case 27: {
                // While a climate runs, the type panel is hidden.
                app.climate.ClimatePresenter.ClimateView view = (app.climate.ClimatePresenter.ClimateView) this.target;
                view.setPanelVisibility(!((Boolean) o));
                return;
            }
            case 28: {
                app.climate2.ClimatePresenter.ClimateView view = (app.climate2.ClimatePresenter.ClimateView) this.target;
                app.climate2.ClimatePresenter.ChangeAndPurgeState state = (app.climate2.ClimatePresenter.ChangeAndPurgeState) o;
                view.updateAirPurgeState(state.changedAndPurgeFlags.airPurgeState, state.changedAndPurgeFlags.isChanged,
                        state.serverProvidedTemp);
                return;
            }
            case 29: {
                EccClimatePresenter presenter = (EccClimatePresenter) this.target;
                EccClimatePresenter.InteractionTemperature it = (EccClimatePresenter.InteractionTemperature) o;
                presenter.handleInteraction(it.interaction, ServiceName.ECC,
                        new ServiceAction.SetCabinTemperature(it.temperature));
                return;
            }
            default:
                // 11 (VIN lookup), 12 (shortcut visibility), 19 (wake-up request) and 21 (auth
                // type change) take the value with no further effect.
                return;
        }
    }

    @Override
    public Object apply(Object o) throws Exception {
        switch (this.branchIdentifier) {
            case 0: {
                // A stored token is used until five minutes before it expires; then a new one is
                // requested.
                TokenRepository tokenRepository = (TokenRepository) this.target;
                OAuthToken token = (OAuthToken) o;
                if (token != null && token.getExpiresAt() - TokenRepository.TOKEN_TTL_MILLIS > System.currentTimeMillis()) {
                    return Single.just(token);
                }
                return tokenRepository.requestClientCredentialsToken();
            }
            case 2: {
                // With markets known and the session read, the package state is followed.
                VehicleSubscriptionManager manager = (VehicleSubscriptionManager) this.target;
                return Completable.fromAction(() -> manager.subscribeToState(true));
            }
            case 3: {
                AccountSecurityManager securityManager = (AccountSecurityManager) this.target;
                return Single.error(securityManager.errorMapper.toApiException((Throwable) o));
            }
            case 5: {
                PelteVoService pelteVoService = (PelteVoService) this.target;
                return Single.error(pelteVoService.getApiErrorResponseMapper().toApiException((Throwable) o));
            }
            case 6: {
                // Only a 2xx answer counts; any other is handed on as the mapped error.
                ChangePinManager changePinManager = (ChangePinManager) this.target;
                Response response = (Response) o;
                if (response.isSuccessful()) {
                    return Single.just(response);
                }
                return Single.error(changePinManager.errorResponseMapper.toApiException(new HttpException(response)));
            }
            case 8: {
                // The flag is handed on once the auth has been read.
                Boolean registered = (Boolean) this.target;
                return Observable.just(registered);
            }
            case 9: {
                // The status of the vehicle the command went to, which the caller's filter
                // (MultiDispatcher kind 2) reads until the charge is on.
                AbstractRemoteFunctionController controller = (AbstractRemoteFunctionController) this.target;
                RemoteFunctionResponse response = (RemoteFunctionResponse) o;
                return controller.vehicleRepository.observeVehicleStatus(response.getVin());
            }
            case 11:
                return new kotlin.Pair<>(this.target, o);
            case 13: {
                // Signed in: true while the stored contact info holds no number, which the
                // stolen and guardian alerts read as hasError and assistance as its "no numbers"
                // panel.
                AssistanceRepository repository = (AssistanceRepository) this.target;
                if (!((Boolean) o)) {
                    return Observable.just(Boolean.FALSE);
                }
                return repository.contactInfoSubject.map(
                        info -> AssistanceRepository.ContactType.create(info) == AssistanceRepository.ContactType.NONE);
            }
            case 14:
                return ((PinTokenGetter) this.target).get(o);
            case 15:
                // Each active VIN goes on as it is: the stolen-status chain loads the cached
                // status for it and then asks the server.
                return Observable.just((String) o);
            case 16: {
                // The location key of the first call asks for the current conditions there.
                WeatherService weatherService = (WeatherService) this.target;
                return weatherService.api.getConditions((String) o, WeatherService.API_KEY);
            }
            case 17: {
                // Each reload waits for the connection state before the address is asked for.
                RemoveVehiclePresenter presenter = (RemoveVehiclePresenter) this.target;
                return presenter.networkConnectionWatcher.getConnectivityObservable().take(1L);
            }
            case 18: {
                // Whether the subscriptions notice is due, for the alert host's subscriptions sheet.
                AlertHostPresenter presenter = (AlertHostPresenter) this.target;
                return presenter.disabledSubscriptionFlag.getMaybe();
            }
            case 19: {
                app.factory2.DebugMenuPresenter presenter = (app.factory2.DebugMenuPresenter) this.target;
                return presenter.vehicleRepository.observeVehicleStatus((String) o);
            }
            case 20: {
                // The stored events are shown as JSON, built off the main thread.
                JourneyListPresenter presenter = (JourneyListPresenter) this.target;
                return Single.fromCallable(() -> presenter.gson.toJson(o)).subscribeOn(presenter.computationScheduler);
            }
            case 21:
                return Observable.just(o);
            case 22: {
                JourneysPresenter presenter = (JourneysPresenter) this.target;
                return presenter.mapProviderSwitcher.observeNetworkStatus().take(1L)
                        .flatMap(new JourneysLoadFunction(presenter, true, null));
            }
            case 23:
                // A tap on the drag handle stands for the sheet's toggle request.
                return Unit.INSTANCE;
            case 24: {
                JourneyMapPresenterBase presenter = (JourneyMapPresenterBase) this.target;
                return presenter.toLatLng((GeoPoint) o);
            }
            case 25: {
                MorePresenter presenter = (MorePresenter) this.target;
                return presenter.portalLinkResolver.getMaybeWith(new app.more.PortalLinkWithMarket((PortalLink) o, null));
            }
            case 26: {
                peltevo.settings.consumers.PelteVoPresenter presenter = (peltevo.settings.consumers.PelteVoPresenter) this.target;
                // With schedules, the user settings of the guardian settings store, which the
                // feature's save (RequestMapper 2) writes, once the store has loaded its settings.
                if (((com.prireto.jaguar.usecase.peltevo.PelteVoFeature) o).isSchedulesEnabled()) {
                    app.alarm.ui.AlertStateSource source = presenter.pelteVoUseCase;
                    return app.compat.ViewFinder.asObservable(kotlinx.coroutines.flow.FlowKt.filterNotNull(source.observeScreen(app.alarm.ui.TriggerType.Alarm.INSTANCE)))
                            .switchMap(loaded -> app.compat.ViewFinder.asObservable(kotlinx.coroutines.flow.FlowKt.filterNotNull(source.observeAlerts())))
                            .map(value -> {
                                app.peltevo.settings.UserSettings user = ((app.peltevo.settings.PelteVoSettings) value).user;
                                return new com.prireto.jaguar.api.peltevo.PelteVoUserSettings(user.isPushEnabled(), user.isSmsEnabled(), user.defaultAlarmDuration);
                            });
                }
                jalvano.PelteVoRepository repository = presenter.pelteVoRepository;
                // The repository's user settings, after the backend's for the active car (fetched
                // and stored as the repository's own fetch does; offline the stored ones stay).
                Observable fetched = repository.authRepository.callAuthorized(
                        new jalvano.AuthSwitchFunction(0, repository, presenter.vehicleRepository.getActiveVin())).o();
                return Observable.merge(repository.userSettingsSubject.observe(), fetched.onErrorResumeNext(Observable.empty()));
            }
            case 27: {
                // The end time of the toggle's mode in the car's status (the epoch while it is off,
                // which the caller's filter drops).
                KeyLearnTogglePresenter presenter = (KeyLearnTogglePresenter) this.target;
                return presenter.repository.observeVehicleStatus((String) o).map(status -> new ServiceTogglePresenter.ToggleRequest(
                        new app.remote2.ServiceModeTime(org.joda.time.DateTime.parse(presenter.getStopTime(status.getProvisionConfiguration())))));
            }
            case 28:
                // A failed wait still hands on the function it waited for.
                return Observable.just(this.target);
            default:
                return o;
        }
    }

    @Override
    public boolean test(Object o) {
        // 1: only a non-empty set of active services goes on.
        return !((Collection) o).isEmpty();
    }
}
