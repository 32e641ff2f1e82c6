package app.remote2;

import android.view.MotionEvent;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.connectedaccounts.dto.ConnectedAccountLink;
import com.prireto.jaguar.api.cvp.CvpAuth;
import com.prireto.jaguar.api.cvp.CvpTokenInvalidException;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.data.AuthTokens;
import com.prireto.jaguar.api.data.NewSignInCredentials;
import com.prireto.jaguar.api.journey.RemoteResultMapper;
import com.prireto.jaguar.api.journey.ZipFunction;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.ToggleRepository;
import com.prireto.jaguar.api.toggle.ToggleScope;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.api.waua.WauaStatus;
import com.prireto.jaguar.feature.main.MainPresenter;
import com.prireto.jaguar.feature.main.bottombar.BottomBarView;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import com.prireto.jaguar.feature.main.more.solletor.toggle.ServiceTogglePresenter;
import com.prireto.jaguar.feature.main.more.solletor.toggle.WakeUpTimerPresenter;
import com.prireto.jaguar.feature.main.parkedlocation.ParkedLocationPresenter;
import com.prireto.jaguar.feature.more.account.connectaccounts.webview.ConnectAccountsWebViewPresenter;
import com.prireto.jaguar.feature.more.assistance.AssistancePresenter;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName;
import com.prireto.jaguar.feature.pin.PinTarget;
import com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherViewModel;
import com.prireto.jaguar.logger.SequenceLogger;
import com.prireto.jaguar.logger.events.RemoteServiceResultEvent;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Interval;

import app.airquality.AirQualityPresenter;
import app.auth.AuthSession;
import app.factory2.DebugMenuPresenter;
import account.DeleteAccountPresenter;
import error.ApiException;
import app.logging.NetworkEventPublisher;
import app.peltevo.PelteVoAlertPresenter;
import app.journeys.filter.JourneysFilterPresenter;
import app.onboarding.LandingPresenter;
import app.vehicle2.CombinedResultFunction;
import app.vehicle2.StringCapturingFunction;
import app.di7.PendingInfoPopupHolder;
import app.di7.VinPersonalisationHolder;
import app.biometrics3.PinRepository;
import app.auth.tokens.ResultMapper;
import jalvano.ServiceChainFunction;
import jalvano.VehicleAuthAction;
import app.di.feature.SignOutPresenter;
import app.appinfo.StolenAlertState;
import feature.subscriptions.list.SubscriptionsPresenter;
import app.callback.MultiDispatcher;
import app.callback.NoVehiclesPresenter;
import app.callback.UrlMapper;
import app.callback.VinPredicate;
import waua.WauaPresenter;

/* Stream mapping functions and consumers, chosen by kind; first and second are the captured values. */
public class ChainedCallback implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {
    public final Object second;
    public final Object first;
    /**
     * Selects the branch in both apply and accept, and one kind means different things in each;
     * first and second are cast to whatever the chosen branch expects.
     */
    public final int kind;

    /**
     * Nothing is checked here; a first or second of the wrong type fails with ClassCastException
     * only when apply or accept runs.
     */
    public ChainedCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        switch (this.kind) {
            case 0:
                io.reactivex.functions.BiFunction tokenRequest = (io.reactivex.functions.BiFunction) this.first;
                Auth auth = (Auth) this.second;
                CvpAuth cvpAuth = (CvpAuth) obj;
                // An invalid CVP auth becomes an error stream carrying CvpTokenInvalidException
                // and tokenRequest is never called. The device ID comes from the captured Auth,
                // not the incoming value.
                return cvpAuth.isValid() ? (io.reactivex.s_2) tokenRequest.apply(cvpAuth, auth.getDeviceId()) : io.reactivex.o.e(new CvpTokenInvalidException());
            case 1:
                MainPresenter mainPresenter = (MainPresenter) this.first;
                MainPresenter.MainView mainView = (MainPresenter.MainView) this.second;
                Boolean bool = (Boolean) obj;
                io.reactivex.i stolenAlertState;
                // When the flag is false, a single state with both flags false is emitted and none
                // of the journey, bottom bar or security streams are subscribed.
                if (bool.booleanValue()) {
                    io.reactivex.internal.operators.observable.m_2 journeyState = mainPresenter.journeyPresenter.observeStolenStatus();
                    // HOME is supplied as its own stream ahead of the view's bottom bar items, so
                    // a bottom bar value exists before the user taps anything.
                    io.reactivex.internal.operators.observable.p0_2 home = io.reactivex.i.x(BottomBarView.BottomBarItem.HOME);
                    io.reactivex.i<BottomBarView.BottomBarItem> observeBottomBarItems = mainView.observeBottomBarItems();
                    RemoteResultMapper remoteResultMapper = new RemoteResultMapper(6);
                    stolenAlertState = io.reactivex.i.f(io.reactivex.i.f(journeyState, io.reactivex.i.y(home, new io.reactivex.internal.operators.observable.w_2<>(observeBottomBarItems, remoteResultMapper)), new ZipFunction(6)), mainPresenter.securityUseCase.getMaybe(), new CombinedResultFunction(2)).p();
                } else {
                    stolenAlertState = io.reactivex.i.x(new StolenAlertState(false, false));
                }
                return stolenAlertState;
            case 2:
                NoVehiclesPresenter.NoVehiclesView noVehiclesView = (NoVehiclesPresenter.NoVehiclesView) this.first;
                NoVehiclesPresenter noVehiclesPresenter = (NoVehiclesPresenter) this.second;
                PendingInfoPopupHolder pendingInfoPopupHolder = (PendingInfoPopupHolder) obj;
                boolean component1 = pendingInfoPopupHolder.available;
                String component2 = pendingInfoPopupHolder.url;
                // Add vehicle clicks go through M with a 1000 ms window on the presenter's
                // computation scheduler. They are then filtered with the pending flag and mapped
                // with the popup URL.
                io.reactivex.internal.operators.observable.q1_2 clicks = noVehiclesView.onAddVehicleSubject().M(1000L, TimeUnit.MILLISECONDS, noVehiclesPresenter.computationScheduler);
                VinPredicate vinPredicate = new VinPredicate(component1);
                return new io.reactivex.internal.operators.observable.q0_2<>(new io.reactivex.internal.operators.observable.w_2<>(clicks, vinPredicate), new UrlMapper(component2, 0));
            case 3:
                ConnectAccountsWebViewPresenter.ConnectAccountsWebView connectAccountsWebView = (ConnectAccountsWebViewPresenter.ConnectAccountsWebView) this.second;
                ConnectedAccountLink link = (ConnectedAccountLink) obj;
                io.reactivex.subjects.b_2 lastPageFinished = connectAccountsWebView.getPageFinishedSubject();
                MultiDispatcher multiDispatcher = new MultiDispatcher(6, link);
                io.reactivex.internal.operators.observable.q0_2 observableMap = new io.reactivex.internal.operators.observable.q0_2<>(lastPageFinished, multiDispatcher);
                io.reactivex.subjects.b_2 pageStarted = connectAccountsWebView.getPageStartedSubject();
                ResultMapper resultMapper = new ResultMapper(27);
                // The result merges two sources: page-finished events mapped with the account
                // link, and page-started events mapped through ResultMapper kind 27.
                return io.reactivex.i.y(observableMap, new io.reactivex.internal.operators.observable.q0_2<>(pageStarted, resultMapper));
            case 4:
                PinRepository pinRepository = (PinRepository) this.first;
                PinTarget pinTarget = (PinTarget) this.second;
                String str = (String) obj;
                // The biometric target emits the entered string unchanged. Any other target hands
                // the fingerprint sensor's ready flag to StringCapturingFunction, which emits the
                // entered string while the sensor is not ready (a ready one supplies the PIN itself).
                io.reactivex.internal.operators.observable.q0_2 sensorReady = new io.reactivex.internal.operators.observable.q0_2<>(
                        pinRepository.tokenSource.observeSensorState(), new SensorStateFunction(1));
                return pinTarget == PinTarget.BIOMETRIC ? io.reactivex.i.x(str) : sensorReady.p().s(new StringCapturingFunction(str, 2));
            case 5:
                WauaPresenter.View view2 = (WauaPresenter.View) this.first;
                WauaPresenter wauaPresenter = (WauaPresenter) this.second;
                String str2 = (String) obj;
                // Loading is shown as soon as a value arrives, before the disable use case runs;
                // the string's content plays no part.
                view2.showProgress();
                // The disable use case's single form, which the presenter's switchMapSingle takes.
                return wauaPresenter.disableWauaUseCase.getSingle();
            case 6:
                AuthSession authSession = (AuthSession) this.first;
                AuthSession.AuthorizedRequest authorizedRequest = (AuthSession.AuthorizedRequest) this.second;
                Auth auth2 = (Auth) obj;
                // The incoming Auth only triggers the retry; the request that is retried is the
                // captured one.
                return authSession.fetchAuthWithRetry(authorizedRequest);
            default:
                AuthSession authSession2 = (AuthSession) this.first;
                NewSignInCredentials newSignInCredentials = (NewSignInCredentials) this.second;
                AuthTokens authTokens = (AuthTokens) obj;
                // Registration uses the analytics ID as the device ID together with the sign-in
                // username. ServiceChainFunction gets the same tokens, username and device ID, so
                // later steps see the values that were registered.
                String deviceId = authSession2.analytics.getLabel();
                String username = newSignInCredentials.getUsername();
                return new io.reactivex.internal.operators.single.h_2<>(new io.reactivex.internal.operators.single.p_2<>(authSession2.deviceInfo.registerDevice(authTokens, username, deviceId), new ServiceChainFunction(authTokens, username, deviceId)), new proactive.SwitchingConsumer(8, authSession2));
        }
    }

    @Override
    public void accept(Object obj) {
        // Only kind 7 reads this. It stays false when the function matches the off service type.
        boolean confirmed = false;
        switch (this.kind) {
            case 0:
                RemoteFunctionApi remoteFunctionApi = (RemoteFunctionApi) this.first;
                ServiceType serviceType = (ServiceType) this.second;
                Throwable error = (Throwable) obj;
                NetworkEventPublisher networkEventPublisher = remoteFunctionApi.requestHeaders;
                String message = error.toString();
                // The failure is published as an event, with the error's toString as its message,
                // and is not rethrown.
                networkEventPublisher.connectionErrorSubject.onNext(RemoteServiceResultEvent.Companion.ofFailure(serviceType, message));
                return;
            case 1:
                ToggleScope toggleScope = (ToggleScope) this.second;
                Throwable toggleError = (Throwable) obj;
                // Any error is logged as a fetch failure of the RESTART_CHARGING toggle under the
                // captured scope.
                ToggleRepository.logFetchError(toggleScope, FeatureToggle.RESTART_CHARGING, toggleError);
                return;
            case 2:
                AirQualityPresenter.AirQualityView airQualityView = (AirQualityPresenter.AirQualityView) this.first;
                AirQualityPresenter airQualityPresenter = (AirQualityPresenter) this.second;
                Throwable airQualityError = (Throwable) obj;
                // Loading is cleared before the error subtitle is set, and the error is then also
                // passed to jl.a_2.a.e.
                airQualityView.setLoading(false);
                airQualityView.setSubtitle(airQualityPresenter.airQualityUseCase.getFormattedString(com.prireto.landrover.incontrolremote.ch.appstore.R.string.debug_air_quality_failure, airQualityError.getMessage()));
                jl.a_2.a.e(airQualityError);
                return;
            case 3:
                DebugMenuPresenter debugMenuPresenter = (DebugMenuPresenter) this.first;
                DebugMenuPresenter.DebugMenuView2 debugMenuView2 = (DebugMenuPresenter.DebugMenuView2) this.second;
                SequenceLogger sequenceLogger = debugMenuPresenter.logger.sequenceLogger;
                // Clearing under the logger's own lock keeps it from interleaving with other code
                // synchronized on the same logger.
                synchronized (sequenceLogger) {
                    sequenceLogger.events.clear();
                }
                debugMenuView2.dismissDialog();
                return;
            case 4:
                LandingPresenter landingPresenter = (LandingPresenter) this.first;
                LandingPresenter.LandingView landingView = (LandingPresenter.LandingView) this.second;
                MotionEvent motionEvent = (MotionEvent) obj;
                // A touch starts polling only while no download check is running, so repeated
                // touches do not start parallel polls.
                if (!landingPresenter.isCheckingDownload) {
                    landingPresenter.startPolling(landingView);
                }
                return;
            case 5:
                PelteVoAlertPresenter.PelteVoAlertView pelteVoAlertView = (PelteVoAlertPresenter.PelteVoAlertView) this.first;
                PelteVoAlertPresenter pelteVoAlertPresenter = (PelteVoAlertPresenter) this.second;
                pelteVoAlertView.dismiss();
                pelteVoAlertPresenter.analytics.track(Event.GM_CLEAR_ALERT_SUCCESS);
                return;
            case 6:
                JourneysPresenter journeysPresenter = (JourneysPresenter) this.first;
                JourneysPresenter.JourneysView2 journeysView2 = (JourneysPresenter.JourneysView2) this.second;
                journeysView2.clearSelection();
                // Resets the range to today, from the filter clock's start of day up to the
                // current system time. The page cursor is reset to 0 so the next fetch starts from
                // the first page.
                JourneyStore.CurrentDayRange currentDayRange = new JourneyStore.CurrentDayRange(JourneysFilterPresenter.clock.getStartOfToday(), System.currentTimeMillis());
                journeysPresenter.model.dayRange.onNext(currentDayRange);
                journeysPresenter.pageCursor = 0L;
                journeysView2.showEmptyState();
                journeysView2.clearScroll();
                return;
            case 7:
                ServiceTogglePresenter serviceTogglePresenter = (ServiceTogglePresenter) this.first;
                RemoteFunction remoteFunction = (RemoteFunction) this.second;
                String str = (String) obj;
                // Only an IDLE function changes confirmed: the on type sets it true and the off
                // type sets it false. Any other type leaves it unchanged. If the two types are
                // equal, the off check wins and the result is false.
                if (remoteFunction.state == RemoteFunction.State.IDLE) {
                    if (remoteFunction.serviceType != serviceTogglePresenter.getOffServiceType()) {
                        if (remoteFunction.serviceType != serviceTogglePresenter.getOnServiceType()) {
                            return;
                        }
                        confirmed = true;
                    }
                    serviceTogglePresenter.confirmed = confirmed;
                }
                return;
            case 8:
                WakeUpTimerPresenter wakeUpTimerPresenter = (WakeUpTimerPresenter) this.first;
                WakeUpTimerPresenter.WakeUpView wakeUpView = (WakeUpTimerPresenter.WakeUpView) this.second;
                DateTime dateTime = (DateTime) obj;
                DateTime now = DateTime.now();
                // Valid times run from tomorrow at the start of the current hour to 32 days ahead
                // at the end of that hour. Joda intervals include the start and exclude the end.
                // Example: at 10:25 on the 1st the window runs from 10:00:00.000 on the 2nd to
                // just before 10:59:59.999 on the 33rd day.
                Interval interval = new Interval(now.plusDays(1).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0), now.plusDays(32).withMinuteOfHour(59).withSecondOfMinute(59).withMillisOfSecond(999));
                if (interval.contains(dateTime)) {
                    wakeUpTimerPresenter.showWakeUpTime(wakeUpView, dateTime);
                    wakeUpTimerPresenter.analytics.track(Event.APPLY_WAKE_UP_TIMER);
                    AbstractRemoteFunctionController remoteFunctionPresenter = wakeUpTimerPresenter.remoteRepository;
                    ServiceAction.EnableWakeUpTimer enableWakeUpTimer = new ServiceAction.EnableWakeUpTimer(dateTime);
                    ServiceName serviceName = ServiceName.SWU;
                    VehicleAuthAction vehicleAuthAction = new VehicleAuthAction(1, remoteFunctionPresenter, enableWakeUpTimer);
                    // One EnableWakeUpTimer instance is shared by the subscription and the auth
                    // action, so both carry the same time.
                    remoteFunctionPresenter.subscribeWithSource(serviceName, enableWakeUpTimer, responses -> io.reactivex.i.of(vehicleAuthAction.observe(responses)), io.reactivex.i.x("1234"));
                } else {
                    // A time outside the window clears the view, and no tracking or request
                    // happens.
                    wakeUpView.clearWakeUpTime();
                }
                return;
            case 9:
                ParkedLocationPresenter parkedLocationPresenter = (ParkedLocationPresenter) this.first;
                ParkedLocationPresenter.ParkedLocationView parkedLocationView = (ParkedLocationPresenter.ParkedLocationView) this.second;
                kotlin.Unit unit = (kotlin.Unit) obj;
                parkedLocationPresenter.analyticsTracker.track(Event.PARKED_LOCATION_AQI_VIEW_RECOMMENDATIONS);
                parkedLocationView.showRecommendationsDialog();
                return;
            case 10:
                DeleteAccountPresenter.DeleteAccountView2 deleteAccountView2 = (DeleteAccountPresenter.DeleteAccountView2) this.first;
                DeleteAccountPresenter deleteAccountPresenter = (DeleteAccountPresenter) this.second;
                Throwable deleteError = (Throwable) obj;
                // Every error disables the confirm button. Only an ApiException tracks both
                // password events and reopens the dialog; other errors end with the button
                // disabled and nothing shown.
                deleteAccountView2.setConfirmButtonEnabled(false);
                if (deleteError instanceof ApiException) {
                    deleteAccountPresenter.analytics.track(Event.DELETE_ACCOUNT_PASSWORD_ERROR);
                    deleteAccountPresenter.analytics.track(Event.DELETE_ACCOUNT_PASSWORD_CHECK_FAILED);
                    deleteAccountView2.showDeleteAccountDialog();
                    return;
                }
                return;
            case 11:
                AssistancePresenter assistancePresenter = (AssistancePresenter) this.first;
                AssistancePresenter.AssistanceView assistanceView = (AssistancePresenter.AssistanceView) this.second;
                String str2 = (String) obj;
                assistanceView.showAlert(str2);
                assistancePresenter.settings.track(Event.CALL_BREAKDOWN);
                return;
            case 12:
                SubscriptionsPresenter subscriptionsPresenter = (SubscriptionsPresenter) this.first;
                SubscriptionsPresenter.View2 subscriptionsView = (SubscriptionsPresenter.View2) this.second;
                SubscriptionPackageName subscriptionPackageName = (SubscriptionPackageName) obj;
                Event event;
                // SECURE maps to the secure tracker event, not to a SECURE event. UNKNOWN tracks
                // nothing but still shows the package, and a constant not listed throws e1.c_2.
                switch (subscriptionPackageName) {
                    case INCONTROL_REMOTE:
                        event = Event.CLICK_SUBSCRIPTIONS_INCONTROL_REMOTE;
                        break;
                    case SECURE_TRACKER_PRO:
                        event = Event.CLICK_SUBSCRIPTIONS_SECURE_TRACKER_PRO;
                        break;
                    case REMOTE_PREMIUM:
                        event = Event.CLICK_SUBSCRIPTIONS_REMOTE_PREMIUM;
                        break;
                    case REMOTE_SECURE:
                        event = Event.CLICK_SUBSCRIPTIONS_REMOTE_SECURE;
                        break;
                    case PROTECT:
                        event = Event.CLICK_SUBSCRIPTIONS_PROTECT;
                        break;
                    case SECURE:
                        event = Event.CLICK_SUBSCRIPTIONS_SECURE_TRACKER;
                        break;
                    case PRO_SERVICES:
                        event = Event.CLICK_SUBSCRIPTIONS_PRO_SERVICES;
                        break;
                    case REMOTE:
                        event = Event.CLICK_SUBSCRIPTIONS_REMOTE;
                        break;
                    case ONLINE_PACK:
                        event = Event.CLICK_SUBSCRIPTIONS_ONLINE_PACK;
                        break;
                    case ONLINE_PACK_WITH_DATA_PLAN:
                        event = Event.CLICK_SUBSCRIPTIONS_ONLINE_PACK_WITH_DATA_PLAN;
                        break;
                    case PIVI_PRO:
                        event = Event.CLICK_SUBSCRIPTIONS_PIVI_PRO;
                        break;
                    case CONNECTED_NAVIGATION_PRO:
                        event = Event.CLICK_SUBSCRIPTIONS_CONNECTED_NAVIGATION_PRO;
                        break;
                    case WIFI_ENABLED_WITH_DATA_PLAN:
                        event = Event.CLICK_SUBSCRIPTIONS_WIFI_ENABLED_WITH_DATA_PLAN;
                        break;
                    case UNKNOWN:
                        event = null;
                        break;
                    default:
                        throw new e1.c_2();
                }
                if (event != null) {
                    subscriptionsPresenter.analytics.track(event);
                }
                subscriptionsView.showSubscriptionPackage(subscriptionPackageName);
                return;
            case 13:
                SignOutPresenter signOutPresenter = (SignOutPresenter) this.first;
                SignOutPresenter.SignOutView signOutView = (SignOutPresenter.SignOutView) this.second;
                kotlin.Unit unit2 = (kotlin.Unit) obj;
                // The policy is marked accepted before the view is told that accepting succeeded.
                signOutPresenter.privacyPolicyInteractor.markPolicyUpdated();
                signOutView.onSignOutSuccess();
                return;
            case 14:
                com.prireto.jaguar.feature.signin.SignInPresenter signInPresenter = (com.prireto.jaguar.feature.signin.SignInPresenter) this.first;
                com.prireto.jaguar.feature.signin.SignInPresenter.SignInView signInView = (com.prireto.jaguar.feature.signin.SignInPresenter.SignInView) this.second;
                Auth auth = (Auth) obj;
                signInPresenter.analytics.track(Event.PUSH_AUTH_LOGIN_SUCCESS);
                signInView.showSpinner();
                signInView.showPasswordReset();
                return;
            case 15:
                VehicleSwitcherViewModel vehicleSwitcherViewModel = (VehicleSwitcherViewModel) this.first;
                VehicleSwitcherViewModel.VehicleSwitcherView vehicleSwitcherView = (VehicleSwitcherViewModel.VehicleSwitcherView) this.second;
                VinPersonalisationHolder vinPersonalisationHolder = (VinPersonalisationHolder) obj;
                // The switching indicator is hidden before the new VIN is shown. The empty message
                // appears only when showMessage is set.
                vehicleSwitcherView.hideSwitching();
                String vin = vinPersonalisationHolder.vin;
                vehicleSwitcherView.showSwitchedVehicle(vin);
                vehicleSwitcherViewModel.tracker.track(Event.SWITCH_VEHICLE_SUCCESS);
                if (vinPersonalisationHolder.displayPersonalisation) {
                    vehicleSwitcherView.showEmptyMessage();
                    return;
                }
                return;
            default:
                WauaPresenter wauaPresenter = (WauaPresenter) this.first;
                WauaPresenter.View wauaView = (WauaPresenter.View) this.second;
                WauaStatus wauaStatus = (WauaStatus) obj;
                // The default branch serves every kind from 16 upward and expects a WauaStatus.
                WauaPresenter.applyStatus(wauaView, wauaStatus);
                return;
        }
    }
}
