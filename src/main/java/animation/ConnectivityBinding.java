/*
 * Implements one RxJava Consumer whose behaviour is fixed at construction by an integer kind, so
 * that a single class can serve as many different subscribe callbacks. On each accept call, the
 * branch for that kind casts the captured target and the emitted value to the types it expects. It
 * then either reports an error, updates a cache or subject owned by the target, or drives a view
 * method. The class holds no state of its own beyond its two final fields. Its effects all land on
 * the target, so the kind and the target must be paired correctly when the binding is created.
 */
package animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics.AnalyticsTracker;
import app.callback.MorePresenter;
import app.callback.NoVehiclesPresenter;
import app.factory2.DebugMenuPresenter;
import app.peltevo.PelteVoAlertPresenter;
import peltevo.PelteVoPresenter;
import app.mapping.AuthService;
import app.mapping.VehicleSubscriptionManager;
import app.logging.NetworkEventPublisher;
import app.recommendation.RecommendationsPresenter;
import app.remote2.RemoteFunctionApi;
import app.nortatia.presenter.NortaTiaPresenter;
import app.rules.RulesBasePresenter;
import app.subscriptions2.SubscriptionPackagesRepository;
import app.ui.base.AlertPresenter;
import app.vehicle.personalisation.PersonalisationPresenter;
import app.solvonix.WauaRepository;
import accounts.ConnectedAccountRepository;
import alarm4.VehicleAlarmStatus;
import com.airbnb.lottie.LottieComposition;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.remote.RemoteCommandCoordinator;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.registration.BaiduPushRepository;
import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.status.ContactInfoObject;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import com.prireto.jaguar.feature.main.journeys.JourneysView;
import com.prireto.jaguar.feature.main.journeys.export.JourneysExportActivity;
import com.prireto.jaguar.feature.main.more.solletor.editable.editscreen.EditTextSettingPresenter;
import com.prireto.jaguar.feature.main.more.solletor.toggle.WakeUpTimerPresenter;
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashPresenter;
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent;

import app.logger.AppLogger;

import kotlin.Unit;

import telberio.TelbeRioEvents;
import telberio.TelbeRioPresenter;

import org.joda.time.Duration;

/**
 * Consumer whose behaviour is selected by {@code kind}; {@code target} is the captured receiver.
 */
public class ConnectivityBinding implements io.reactivex.functions.Consumer {
    /**
     * Selects the branch in accept and so also fixes which types the target and the emitted value
     * must have; it never changes after construction.
     */
    public final int kind;
    /**
     * Receiver of the selected branch; it is only cast inside accept, so a target of the wrong
     * type for its kind fails with ClassCastException on the first emission, not at construction.
     */
    public final Object target;

    public ConnectivityBinding(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                TouchAnimationView holder = (TouchAnimationView) this.target;
                LottieComposition composition = (LottieComposition) obj;
                holder.animationView.setComposition(composition);
                // Resetting speed to 1 and progress to 0 after swapping the composition makes the
                // new animation start from its first frame at normal speed.
                holder.animationView.setSpeed(1);
                holder.animationView.setProgress(0);
                return;
            case 1:
                AuthService authService = (AuthService) this.target;
                Throwable refreshThrowable = (Throwable) obj;
                NetworkEventPublisher networkEventPublisher = authService.eventBus;
                // The throwable is wrapped in an event tagged with the service and method names
                // and pushed straight onto the publisher's error subject; the other network-error
                // branches follow the same pattern but differ in where the event is delivered.
                NetworkConnectionErrorEvent refreshError = NetworkConnectionErrorEvent.create("AuthService", "refreshToken()", refreshThrowable);
                networkEventPublisher.errorSubject.onNext(refreshError);
                return;
            case 2:
                VehicleSubscriptionManager subscriptionManager = (VehicleSubscriptionManager) this.target;
                Throwable refreshFailure = (Throwable) obj;
                // The failure is logged first and then the manager's subscription is disposed, so
                // a failed manual refresh ends that subscription.
                AppLogger.logger.error(refreshFailure, "Manual refresh has been failed", new Object[0]);
                subscriptionManager.disposeSubscription();
                return;
            case 3:
                ConnectedAccountRepository connectedAccountRepository = (ConnectedAccountRepository) this.target;
                Throwable accountLinkError = (Throwable) obj;
                // Unlike the branches that push to an error subject, this one hands the wrapped
                // event to the store's own onNetworkConnectionError handler.
                connectedAccountRepository.accountStore.onNetworkConnectionError(
                        NetworkConnectionErrorEvent.create("ConnectedAccountService", "generateAccountLink()", accountLinkError));
                return;
            case 5:
                BaiduPushRepository baiduPushRepository = (BaiduPushRepository) this.target;
                // Clears the stored expiry date of the out-of-app notification
                baiduPushRepository.cache.put(null, "OUT_OF_APP_NOTIFICATION_EXPIRY_DATE_KEY");
                return;
            case 6:
                RemoteCommandCoordinator coordinator = (RemoteCommandCoordinator) this.target;
                RemoteFunction remoteFunction = (RemoteFunction) obj;
                boolean remove = coordinator.serviceTypes.remove(remoteFunction.serviceType);
                // The empty check runs whether or not the removal succeeded, so every completion
                // that leaves the set empty emits TRUE again.
                if (coordinator.serviceTypes.isEmpty()) {
                    coordinator.connectionStateSubject.onNext(Boolean.TRUE);
                }
                // Worked example: with the set holding only A, a completion of A removes it, emits
                // TRUE and forwards A; a second completion of A finds nothing to remove, emits
                // TRUE again, but is not forwarded.
                if (remove) {
                    coordinator.functionSubject.onNext(remoteFunction);
                    return;
                }
                return;
            case 7:
                RemoteFunctionApi remoteFunctionApi = (RemoteFunctionApi) this.target;
                Throwable authorizeError = (Throwable) obj;
                remoteFunctionApi.requestHeaders.onNetworkConnectionError(
                        NetworkConnectionErrorEvent.create("RemoteService", "authorizeRemoteFunction()", authorizeError));
                return;
            case 8:
                FeatureToggle featureToggle = (FeatureToggle) this.target;
                // The toggle key fills the %s placeholder, so each failed fetch is logged as a
                // warning that names the toggle involved.
                AppLogger.logger.warn((Throwable) obj, "Failed to fetch toggle %s", featureToggle.getKey());
                return;
            case 9:
                AssistanceRepository assistanceRepository = (AssistanceRepository) this.target;
                ContactInfoObject contactInfo = (ContactInfoObject) obj;
                // Each emitted contact info object is written to the repository cache under the
                // assistance_activity key.
                assistanceRepository.cache.put(contactInfo, "assistance_activity");
                return;
            case 10:
                SubscriptionPackagesRepository packagesRepository = (SubscriptionPackagesRepository) this.target;
                Throwable packagesThrowable = (Throwable) obj;
                NetworkEventPublisher packagesEventPublisher = packagesRepository.getNetworkEventPublisher();
                NetworkConnectionErrorEvent packagesError = NetworkConnectionErrorEvent.create("SubscriptionsService", "getSubscriptionPackages()", packagesThrowable);
                packagesEventPublisher.errorSubject.onNext(packagesError);
                return;
            case 11:
                WauaRepository wauaRepository = (WauaRepository) this.target;
                Throwable wauaError = (Throwable) obj;
                AppLogger.logger.warn(wauaError, "Failed to disable WAUA");
                // The order is fixed: warning log, then the analytics event, then failure handling
                // with a heartbeat service action that carries the same throwable.
                wauaRepository.trackEvent(Event.DISABLE_WAUA_ERROR);
                wauaRepository.onSubscriptionFailed(new ServiceAction.ServiceActionHeartbeat(), wauaError);
                return;
            case 12:
                AlertPresenter.AlertView2 alertView = (AlertPresenter.AlertView2) this.target;
                alertView.onAlertTriggered();
                return;
            case 13:
                PersonalisationPresenter.PersonalisationView personalisationView = (PersonalisationPresenter.PersonalisationView) this.target;
                TelbeRioEvents.TelbeRioEvent event = (TelbeRioEvents.TelbeRioEvent) obj;
                // Closed is the back press with no PIN showing: the exit dialog asks to finish.
                // Any other journey tracking event type is ignored.
                if (event instanceof TelbeRioEvents.TelbeRioEvent.ClearedEvent) {
                    personalisationView.showLoading();
                    return;
                } else if (event instanceof TelbeRioEvents.TelbeRioEvent.ClosedEvent) {
                    personalisationView.showExitDialog();
                    return;
                } else if (event instanceof TelbeRioEvents.TelbeRioEvent.StartedEvent) {
                    personalisationView.hideLoading();
                    return;
                } else if (event instanceof TelbeRioEvents.TelbeRioEvent.TextHeaderRequest) {
                    // Only the header request carries data: its text is passed through unchanged
                    // to showScreen.
                    personalisationView.showScreen(((TelbeRioEvents.TelbeRioEvent.TextHeaderRequest) event).text);
                    return;
                } else {
                    return;
                }
            case 14:
                VehicleAlarmStatus alarmStatus = (VehicleAlarmStatus) this.target;
                // The emitted value is ignored; any emission pushes FALSE into the alarm
                // repository's state subject.
                alarmStatus.alarmRepository.stateSubject.onNext(Boolean.FALSE);
                return;
            case 15:
                RulesBasePresenter rulesPresenter = (RulesBasePresenter) this.target;
                // Unit carries no data; the emission alone tells the presenter's reload stream to
                // run again.
                rulesPresenter.reloadSubject.onNext(Unit.INSTANCE);
                return;
            case 16:
                DebugMenuPresenter.DebugMenuView2 debugMenuView = (DebugMenuPresenter.DebugMenuView2) this.target;
                debugMenuView.hideProgress();
                return;
            case 17:
                PelteVoPresenter.PelteVoView pelteVoView = (PelteVoPresenter.PelteVoView) this.target;
                pelteVoView.showLoading();
                // Both calls run on every emission, showLoading before hideProgress.
                pelteVoView.hideProgress();
                return;
            case 18:
                NortaTiaPresenter.NortaTiaView nortaTiaView = (NortaTiaPresenter.NortaTiaView) this.target;
                NortaTiaPresenter.ChargeRateState chargeRateState = (NortaTiaPresenter.ChargeRateState) obj;
                // Ordinal of the charge level
                int levelOrdinal = u.g.c(chargeRateState.level);
                // Level 0 only hides the error; level 1 updates send-to-car visibility and shows
                // loading; level 2 updates the same visibility and shows range details.
                if (levelOrdinal != 0) {
                    if (levelOrdinal != 1) {
                        if (levelOrdinal == 2) {
                            nortaTiaView.setSendToCarVisible(chargeRateState.enabled);
                            nortaTiaView.showRangeDetails();
                            return;
                        }
                        // Any level past 2 leaves the view untouched.
                        return;
                    }
                    nortaTiaView.setSendToCarVisible(chargeRateState.enabled);
                    nortaTiaView.showLoading();
                    return;
                }
                nortaTiaView.hideError();
                return;
            case 19:
                PelteVoAlertPresenter alertPresenter = (PelteVoAlertPresenter) this.target;
                alertPresenter.analytics.track(Event.GM_CLEAR_ALERT);
                return;
            case 20:
                JourneysPresenter.JourneysView2 journeysPresenterView = (JourneysPresenter.JourneysView2) this.target;
                // The journey list is refreshed before the progress indicator is hidden.
                journeysPresenterView.refreshJourneys();
                journeysPresenterView.hideProgress();
                return;
            case 21:
                JourneysView journeysView = (JourneysView) this.target;
                ((SwipeRefreshLayout) journeysView.binding.swipeRefresh).setRefreshing(false);
                return;
            case 22:
                JourneysExportActivity exportActivity = (JourneysExportActivity) this.target;
                exportActivity.finish();
                return;
            case 23:
                EditTextSettingPresenter editTextSettingPresenter = (EditTextSettingPresenter) this.target;
                EditTextSettingPresenter.TextPair textPair = (EditTextSettingPresenter.TextPair) obj;
                // The pair's first and second values are passed to saveValue in that order.
                editTextSettingPresenter.saveValue(textPair.first, textPair.second);
                return;
            case 24:
                TelbeRioPresenter telbeRioPresenter = (TelbeRioPresenter) this.target;
                Duration duration = (Duration) obj;
                AnalyticsTracker analyticsTracker = telbeRioPresenter.journeyCache;
                Event hiddenEvent = Event.ADTS_PERSONALISATION_JL_INFO_HIDDEN;
                // getStandardSeconds truncates to whole seconds, so a duration of 90,500 ms is
                // tracked as 90; the value is set on the same Event instance just before it is
                // tracked.
                hiddenEvent.setValue(duration.getStandardSeconds());
                analyticsTracker.track(hiddenEvent);
                return;
            case 25:
                WakeUpTimerPresenter wakeUpTimerPresenter = (WakeUpTimerPresenter) this.target;
                // Only the presenter's loading flag is cleared here; no view method is called.
                wakeUpTimerPresenter.loading = false;
                return;
            case 26:
                NoVehiclesPresenter.NoVehiclesView noVehiclesView = (NoVehiclesPresenter.NoVehiclesView) this.target;
                Boolean hasInactiveVehicles = (Boolean) obj;
                // TRUE shows the inactive-vehicles error; FALSE shows the banner instead.
                if (hasInactiveVehicles.booleanValue()) {
                    noVehiclesView.showInactiveVehiclesError();
                    return;
                } else {
                    noVehiclesView.showAdtsBanner();
                    return;
                }
            case 27:
                ((MorePresenter.MoreView2) this.target).openPortalLink((String) obj);
                return;
            case 28:
                RecommendationsPresenter.RecommendationsView recommendationsView = (RecommendationsPresenter.RecommendationsView) this.target;
                recommendationsView.goToPreviousPage();
                return;
            default:
                // Every kind not matched above, including values over 28, reaches this branch, so
                // its target must be a BeepFlashView or the cast throws.
                BeepFlashPresenter.BeepFlashView beepFlashView = (BeepFlashPresenter.BeepFlashView) this.target;
                beepFlashView.showLoading();
                return;
        }
    }
}
