package app.mapping;

import app.remote2.RemoteServiceController;
import app.remote2.RemoteFunctionException;

import com.prireto.jaguar.api.peltevo.PelteVoStatus;
import com.prireto.jaguar.api.peltevo.PelteVoUserSettings;
import com.prireto.jaguar.api.peltevo.Status;
import com.prireto.jaguar.api.journey.IndexedCombiner;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.feature.adts.AddVehiclePresenter;
import app.journey.map.AmapJourneyMapPresenter;
import app.journey.map.JourneyMapPresenterBase;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargePresenter;
import app.callback.MorePresenter;
import com.prireto.jaguar.logger.SequenceLogger;
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent;

import account.requests.AccountSecurityManager;





import accounts.ConnectedAccountRepository;

import app.schedule.DepartureScheduleSource;




import retrofit2.HttpException;

import app.onboarding.LandingPresenter;



import requests.ServiceRequest;


import app.solvonix.WauaRepository;

import feature.subscriptions.list.FeatureToggleServicesSource;
import feature.subscriptions.list.FeatureToggleZipFunction;

import app.biometrics3.PinRepository;



import jalvano.PelteVoRepository;

import jalvano.AuthorizedRequestAction;

import com.prireto.jaguar.feature.main.more.solletor.toggle.ServiceTogglePresenter;



import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeoutException;


import app.factory2.DebugMenuPresenter;

import jalvano.PelteVoService;

import app.logging.AppLogger;

import kotlin.jvm.functions.Function1;
import app.vehicle2.StringCapturingFunction;

/**
 * Shared function that runs one of several lambda bodies, chosen by {@code selector},
 * against the captured {@code receiver}.
 */
public final class DispatchingMapper implements Function {
    /**
     * Fixed at construction. It must agree with the runtime type of receiver, since only the
     * switch ties the two together.
     */
    public final int selector;
    public final Object receiver;

    public DispatchingMapper(int selector, Object receiver) {
        this.selector = selector;
        this.receiver = receiver;
    }

    @Override
    public final Object apply(Object object) {
        // Each selector value picks one body, and the receiver must be of the type that body casts
        // to, or a ClassCastException is thrown. Any selector without a case falls through to the
        // DepartureScheduleSource body after the switch.
        switch (this.selector) {
            case 0: {
                AuthService tokenRefresher = (AuthService)this.receiver;
                Throwable throwable = (Throwable)object;
                AppLogger.tree.error(throwable, "Refresh token error", new Object[0]);
                // The raw error is logged before mapping, so the log keeps the original cause
                // while subscribers receive only the mapped error.
                return Single.error(tokenRefresher.errorMapper.map(throwable));
            }
            case 2: {
                AccountSecurityManager accountSecurityService = (AccountSecurityManager)this.receiver;
                Throwable throwable = (Throwable)object;
                AppLogger.LogSink logSink = AppLogger.tree;
                logSink.tag("CHANGE_PASSWORD");
                logSink.error(throwable, "Change password error", new Object[0]);
                // The failure is recorded twice, in the log tree and as a network-connection
                // event, before the mapped error is returned.
                accountSecurityService.sessionStore.publish(NetworkConnectionErrorEvent.create("AccountSecurityService", "changePassword()", throwable));
                return Single.error(accountSecurityService.errorMapper.map(throwable));
            }
            case 3: {
                ConnectedAccountRepository connectedAccountsService = (ConnectedAccountRepository)this.receiver;
                return connectedAccountsService.mapError("Get connected account providers error", (Throwable)object);
            }
            case 4: {
                PelteVoService pelteVoService = (PelteVoService)this.receiver;
                Throwable throwable = (Throwable)object;
                AppLogger.tree.error(throwable, "Error setting guardian alarm", new Object[0]);
                // The same pattern as the token refresh error: log the raw throwable, then emit
                // the mapped error.
                return Single.error(pelteVoService.getApiErrorResponseMapper().map(throwable));
            }
            case 5: {
                RemoteServiceController remoteServiceController = (RemoteServiceController)this.receiver;
                Boolean bl = (Boolean)object;
                boolean bl2 = bl;
                // Unboxing the input Boolean throws NullPointerException on null. True switches to
                // the remote functions' result stream; false uses a separate stream.
                if (bl2) {
                    return remoteServiceController.api.functionSubject;
                }
                return io.reactivex.internal.operators.observable.r0_2.a;
            }
            case 6: {
                ServiceRequest remoteFunctionRequest = (ServiceRequest)this.receiver;
                Throwable throwable = (Throwable)object;
                StringBuilder stringBuilder = androidx.activity.e_2.b("JLR Error requesting remote function: ");
                stringBuilder.append(remoteFunctionRequest.serviceName);
                String string = stringBuilder.toString();
                Object[] objectArray = new Object[]{};
                AppLogger.tree.error(throwable, string, objectArray);
                // Timeouts are checked first, so a TimeoutException never reaches the HTTP branch.
                // It is rethrown as IllegalStateException naming the function, with the timeout
                // kept as the cause.
                if (throwable instanceof TimeoutException) {
                    StringBuilder stringBuilder2 = androidx.activity.e_2.b("Need a socket connection to start: ");
                    stringBuilder2.append(remoteFunctionRequest.serviceName);
                    IllegalStateException illegalStateException = new IllegalStateException(stringBuilder2.toString(), throwable);
                    return Single.error(illegalStateException);
                }
                Throwable error = throwable;
                // Only HttpException is converted to a RemoteFunctionException. Any other
                // throwable is re-emitted unchanged.
                if (error instanceof HttpException) {
                    HttpException httpErrorException = (HttpException)error;
                    error = RemoteFunctionException.Factory.fromHttpException(httpErrorException);
                }
                return Single.error(error);
            }
            case 7: {
                // Turns walk-away unlock alerts on for the VIN (PUT ACTIVE); success and failure
                // are stored and tracked as the enable's.
                WauaRepository vinLookupService = (WauaRepository)this.receiver;
                String string = (String)object;
                io.reactivex.o single = vinLookupService.authRepository.callAuthorized(new app.callbacks.DashboardCallbacks(1, vinLookupService, string));
                io.reactivex.internal.operators.single.h_2 mapped = new io.reactivex.internal.operators.single.h_2<>(single, new DispatchingConsumer(11, vinLookupService));
                return new io.reactivex.internal.operators.single.f_2<>(mapped, new app.callback.ReactiveCallback(10, vinLookupService));
            }
            case 8: {
                // The input is ignored and the receiver itself is returned, so every call yields
                // the same instance.
                return (AddVehiclePresenter.StartActivity)this.receiver;
            }
            case 11: {
                DebugMenuPresenter debugMenuPresenter = (DebugMenuPresenter)this.receiver;
                SequenceLogger.WebSequenceEventFilter webSequenceEventFilter = (SequenceLogger.WebSequenceEventFilter)object;
                // Observable.just captures the events matching the filter at call time. Events
                // logged afterwards are not emitted by this stream.
                return Observable.just(debugMenuPresenter.logger.sequenceLogger.buildSequenceText(webSequenceEventFilter));
            }
            case 12: {
                PelteVoRepository pelteVoSettingsService = (PelteVoRepository)this.receiver;
                String string = (String)object;
                // The vin string is bound into the request, which then runs through the
                // repository's authorized calls.
                return pelteVoSettingsService.authRepository.callAuthorized(new AuthorizedRequestAction(0, pelteVoSettingsService, string));
            }
            case 13: {
                LandingPresenter landingPresenter = (LandingPresenter)this.receiver;
                // The policy page opened by create account was accepted: the policy is recorded,
                // then the create-account page opens at the current URL.
                return io.reactivex.Completable.fromAction(landingPresenter::onPrivacyPolicyAccepted)
                        .andThen(landingPresenter.environmentRepository.createAccountUrlSubject.take(1L))
                        .observeOn(landingPresenter.uiScheduler)
                        .doOnNext(url -> landingPresenter.view.openWebPage(url))
                        .ignoreElements();
            }
            case 16: {
                AmapJourneyMapPresenter journeyMapPresenter = (AmapJourneyMapPresenter)this.receiver;
                JourneyMapPresenterBase.PositionPair positions = (JourneyMapPresenterBase.PositionPair)object;
                // The journey's first and last positions become the map's start and end markers, and
                // its waypoints the route's line.
                JourneyMapPresenterBase.MarkerPair markers = new JourneyMapPresenterBase.MarkerPair(journeyMapPresenter.toLatLng(positions.first), journeyMapPresenter.toLatLng(positions.second));
                return journeyMapPresenter.journeyRepository.loadWaypoints(journeyMapPresenter.journeyId).map(waypoints -> {
                    java.util.List<com.amap.api.maps2d.model.LatLng> line = new java.util.ArrayList<>();
                    for (com.prireto.jaguar.api.journey.Waypoint waypoint : waypoints) {
                        line.add(journeyMapPresenter.toLatLng(waypoint.getPosition()));
                    }
                    return new com.prireto.jaguar.api.journey.AbstractRoute<>(line, markers);
                });
            }
            case 17: {
                // Constant function: whatever the input, the captured settings object is returned.
                PelteVoUserSettings pelteVoUserSettings = (PelteVoUserSettings)this.receiver;
                return pelteVoUserSettings;
            }
            case 18: {
                ServiceTogglePresenter toggleSettingPresenter = (ServiceTogglePresenter)this.receiver;
                // Each call returns the toggle's change stream: the provision configuration in the
                // status of the vehicle handed in.
                return toggleSettingPresenter.repository.observeVehicleStatus((String)object).map(VehicleStatus::getProvisionConfiguration);
            }
            case 19: {
                MorePresenter.MoreView2 view = (MorePresenter.MoreView2)this.receiver;
                String string = (String)object;
                // The handbook row (the source the presenter maps to no item).
                f4.a_2 valueObservable = view.accountLinkSource();
                StringCapturingFunction stringCapturingFunction = new StringCapturingFunction(string, 0);
                // The input string is captured per call, so each returned stream tags view events
                // with the string it was created for.
                return new io.reactivex.internal.operators.observable.q0_2<>(valueObservable, stringCapturingFunction);
            }
            case 20: {
                ChargePresenter chargePresenter = (ChargePresenter)this.receiver;
                ChargePresenter.ServiceKey chargeRequest = (ChargePresenter.ServiceKey)object;
                VehicleRepository vehicleRepository = chargePresenter.vehicleRepository;
                String string = chargeRequest.key;
                // The vin is copied from the request at call time. Later changes to the request
                // object do not affect this stream.
                Observable charges = vehicleRepository.observeVehicleStatus(string).map(VehicleStatus::getCharge);
                IndexedCombiner indexedCombiner = new IndexedCombiner(12);
                // combineLatest emits nothing until both the charge stream and the charge rate
                // setting stream have emitted at least once. After that, each new value from
                // either side re-emits.
                return Observable.combineLatest(charges, chargePresenter.dataSource.getMaybe(), indexedCombiner);
            }
            case 21: {
                Function1 function = (Function1)this.receiver;
                PelteVoStatus pelteVoStatus = (PelteVoStatus)object;
                // The function's result is cast to Status, so a function returning another type
                // fails here with ClassCastException.
                Status status = (Status)function.invoke(pelteVoStatus);
                return status;
            }
            case 25: {
                FeatureToggleServicesSource servicesPresenter = (FeatureToggleServicesSource)this.receiver;
                List list = (List)object;
                Observable gmToggleChanges = servicesPresenter.featureToggleRepository.guardianEvents();
                Observable eccToggleChanges = servicesPresenter.featureToggleRepository.observeEccEnabled();
                Observable wauaAvailability = servicesPresenter.wauaAvailabilityUseCase.getMaybe();
                Observable cacAvailability = servicesPresenter.cacMarketAvailabilityUseCase.getMaybe();
                FeatureToggleZipFunction servicesCombiner = new FeatureToggleZipFunction<>(list);
                // No emission until all four sources have emitted once. The input list is captured
                // by the combiner, so each call builds a combination bound to its own list.
                return Observable.combineLatest(gmToggleChanges, eccToggleChanges, wauaAvailability, cacAvailability, servicesCombiner);
            }
            case 27: {
                PinRepository statusChecker = (PinRepository)this.receiver;
                Boolean bl = (Boolean)object;
                boolean bl3 = bl;
                // With a PIN saved for the fingerprint, the fingerprint is offered while no PIN
                // is remembered (a remembered one needs no unlock). False emits a single FALSE.
                if (bl3) {
                    return Observable.fromCallable(() -> !statusChecker.hasPin());
                }
                return Observable.just(Boolean.FALSE);
            }
        }
        // Default body, reached by every selector without a case. The receiver must be a
        // DepartureScheduleSource and the input the vin of the active vehicle: its departure
        // timers and its tariffs are fetched, the tariff bands published (DispatchHandler 13) for
        // the schedules that combine them.
        DepartureScheduleSource dashboardLoader = (DepartureScheduleSource)this.receiver;
        String string = (String)object;
        return io.reactivex.o.p(dashboardLoader.departureTimersRepository.fetchIxdaTor(string), dashboardLoader.tariffsRepository.fetchTariffs(string),
                (timers, bands) -> timers);
    }
}
