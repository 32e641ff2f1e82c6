/*
 * Routes each value from an RxJava stream to one of many small handlers, chosen by the case id
 * given at construction, with two captured objects supplying the context each handler needs.
 * Depending on the case, the handlers build HTTP API instances from a base URL, update
 * remote-function state on timeouts, publish failures and analytics events, update presenter
 * views, or persist notification records in secure storage. The casts on cop1, cop2 and the
 * incoming value all depend on the case, so the three must match. A mismatch throws
 * ClassCastException inside accept.
 */
package app.mapping;

import accounts.ConnectedAccountRepository;

import app.account.ui.AccountPresenter;

import analytics.AnalyticsTracker;

import peltevo.PinVinIdFactory;

import com.prireto.jaguar.analytics.AnalyticsValueKey;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.vehicle.WakeUpStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.adts.AddVehiclePresenter;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import com.prireto.jaguar.feature.main.more.solletor.toggle.WakeUpTimerPresenter;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButtonPresenter;
import com.prireto.jaguar.feature.more.preference.PreferencePresenter;
import com.prireto.jaguar.feature.pin.BiometricsHelperPresenter;
import com.prireto.jaguar.logger.events.RemoteServiceResultEvent;

import app.climate.di.ClimateSettingsPresenter;

import app.expiry.ExpiredModelRepository;

import app.cards.NewFeatureOnboardingPresenter;

import app.onboarding3.GuideAvailabilityUseCase;

import io.reactivex.functions.Consumer;

import app.journeys.filter.JourneysFilterPresenter;

import app.onboarding.LandingPresenter;

import app.logging.NetworkEventPublisher;

import app.remote2.AbstractRemoteFunctionController;
import app.remote2.RemoteFunctionApi;

import app.rules.RulesBasePresenter;

import app.remote.vehicle.VehicleSocketClient;

import storage.SecureStorage;

import app.subscriptions.NotifiedSubscriptionsStore;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.joda.time.Duration;
import org.joda.time.Instant;
import org.joda.time.LocalDateTime;

/**
 * Consumer shared by several callers; {@link #caseId} selects which captured callback handles the value.
 */
public final class ConsumerDispatch implements Consumer {
    /**
     * Cases 1 to 7, 9 to 12 and 14 to 17 have their own branches. Any other value, such as 0, 8 or
     * 13, reaches the default guide availability branch.
     */
    public final int caseId;
    /**
     * Captured context whose type is fixed by caseId. For example, case 6 expects a
     * RulesBasePresenter here and that presenter's view in cop2.
     */
    public final Object cop1;
    public final Object cop2;

    public ConsumerDispatch(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.cop1 = first;
        this.cop2 = second;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 1: {
                ConnectedAccountRepository connectedAccountRepository = (ConnectedAccountRepository) this.cop1;
                okhttp3.OkHttpClient httpClient = (okhttp3.OkHttpClient) this.cop2;
                String baseUrl = (String) obj;
                cl.d0_2.b_2 builder = new cl.d0_2.b_2();
                // Fails fast with a NullPointerException carrying the message "client == null"
                // when no HTTP client was captured, before anything is set on the builder.
                Objects.requireNonNull(httpClient, "client == null");
                builder.b = httpClient;
                builder.b(baseUrl);
                el.a_2 converterFactory = el.a_2.c();
                // The created API replaces the repository's api field, so each base URL emitted
                // rebuilds the account API bound to that URL.
                connectedAccountRepository.api = (ConnectedAccountRepository.ConnectedAccountApi) PinVinIdFactory.create(
                        builder.d, converterFactory, builder, ConnectedAccountRepository.ConnectedAccountApi.class);
                return;
            }
            case 2: {
                AbstractRemoteFunctionController abstractRemoteFunctionController = (AbstractRemoteFunctionController) this.cop1;
                ServiceType serviceType = (ServiceType) this.cop2;
                BasePresenter.Timeout timeout = (BasePresenter.Timeout) obj;
                RemoteFunction function;
                // Only SHORT and LONG timeouts publish anything. Any other timeout returns without
                // marking the request pending, and a null timeout throws NullPointerException at
                // this switch.
                switch (timeout) {
                    case SHORT: {
                        // The request is marked pending before a legacy IN_PROGRESS state with the
                        // DELAYED service state is published for the service type.
                        abstractRemoteFunctionController.requestPending = true;
                        ServiceState state = ServiceState.DELAYED;
                        abstractRemoteFunctionController.publishLegacyTypeState(new RemoteFunction(serviceType, RemoteFunction.State.IN_PROGRESS, state, null, null));
                        // The current function for the service keeps its own service type and
                        // state. Only its service state is replaced with DELAYED before it is
                        // published below.
                        RemoteFunction current = abstractRemoteFunctionController.getCurrentFunction(ServiceName.from(serviceType));
                        function = new RemoteFunction(current.serviceType, current.state, state, null, null);
                        break;
                    }
                    case LONG: {
                        abstractRemoteFunctionController.requestPending = true;
                        // Same sequence as SHORT, but LONG_DELAYED is used as the service state.
                        ServiceState state = ServiceState.LONG_DELAYED;
                        abstractRemoteFunctionController.publishLegacyTypeState(new RemoteFunction(serviceType, RemoteFunction.State.IN_PROGRESS, state, null, null));
                        RemoteFunction current = abstractRemoteFunctionController.getCurrentFunction(ServiceName.from(serviceType));
                        function = new RemoteFunction(current.serviceType, current.state, state, null, null);
                        break;
                    }
                    default:
                        return;
                }
                // Reached only from SHORT or LONG, after the legacy state has already been
                // published.
                abstractRemoteFunctionController.publishFunctionState(function);
                return;
            }
            case 3: {
                RemoteFunctionApi remoteFunctionApi = (RemoteFunctionApi) this.cop1;
                ServiceType serviceType = (ServiceType) this.cop2;
                Throwable th = (Throwable) obj;
                NetworkEventPublisher networkEventPublisher = remoteFunctionApi.eventPublisher;
                // The description is the throwable's toString, which is its class name followed by
                // any message, so the failure event carries both.
                String description = th.toString();
                RemoteServiceResultEvent ofFailure = RemoteServiceResultEvent.Companion.ofFailure(serviceType, description);
                // The failure event goes to the publisher's connection error subject, and accept
                // returns normally without rethrowing the throwable.
                networkEventPublisher.connectionErrorSubject.onNext(ofFailure);
                return;
            }
            case 4: {
                VehicleSocketClient vehicleSocketClient = (VehicleSocketClient) this.cop1;
                okhttp3.OkHttpClient httpClient = (okhttp3.OkHttpClient) this.cop2;
                String baseUrl = (String) obj;
                cl.d0_2.b_2 builder = new cl.d0_2.b_2();
                Objects.requireNonNull(httpClient, "client == null");
                builder.b = httpClient;
                builder.b(baseUrl);
                // Here a scalar factory is added to builder.d before the list is handed to
                // PinVinIdFactory.create with converterFactory.
                gl.k_2 scalarFactory = new gl.k_2();
                builder.d.add(scalarFactory);
                el.a_2 converterFactory = el.a_2.c();
                // Same result as case 1, except that the factory list passed here also holds the
                // scalar factory added above. The created API replaces vehicleApi.
                vehicleSocketClient.vehicleApi = (VehicleSocketClient.WebsocketUrlApi) PinVinIdFactory.create(
                        builder.d, converterFactory, builder, VehicleSocketClient.WebsocketUrlApi.class);
                return;
            }
            case 5: {
                AddVehiclePresenter addVehiclePresenter = (AddVehiclePresenter) this.cop1;
                AddVehiclePresenter.View2 view2 = (AddVehiclePresenter.View2) this.cop2;
                AddVehiclePresenter.StartActivity startActivity = (AddVehiclePresenter.StartActivity) obj;
                // Only NO_VEHICLES gives the no-vehicles exit event. Every other start activity,
                // VEHICLE_SWITCHER included, tracks the generic exit event.
                Event event = AddVehiclePresenter.StartActivity.NO_VEHICLES == startActivity ? Event.ADTS_WEBVIEW_CONFIRM_EXIT_NO_VEHICLES : Event.ADTS_WEBVIEW_CONFIRM_EXIT;
                addVehiclePresenter.getAnalytics().track(event);
                Event eventOf;
                // A start activity other than the two listed throws here, after the exit event has
                // already been tracked and before the view closes.
                switch (startActivity) {
                    case NO_VEHICLES:
                        eventOf = Event.ADTS_ADD_VEHICLE_FLOW_VIEW_NO_VEHICLES;
                        break;
                    case VEHICLE_SWITCHER:
                        eventOf = Event.ADTS_ADD_VEHICLE_FLOW_VIEW;
                        break;
                    default:
                        throw new e1.c_2();
                }
                // Seconds spent in the add-vehicle flow, zero if it was never started
                Instant firstAddVehicleStarted = addVehiclePresenter.getStartedAt();
                // Standard seconds drop the fraction, so a flow started 125.7 seconds ago stores
                // 125 as the event value.
                eventOf.setValue((firstAddVehicleStarted != null ? new Duration(firstAddVehicleStarted, Instant.now()) : Duration.ZERO).getStandardSeconds());
                addVehiclePresenter.getAnalytics().track(eventOf);
                view2.close();
                return;
            }
            case 6: {
                RulesBasePresenter rulesBasePresenter = (RulesBasePresenter) this.cop1;
                RulesBasePresenter.View2 view3 = (RulesBasePresenter.View2) this.cop2;
                Boolean bool = (Boolean) obj;
                // The accept button is enabled only when the emitted flag is true and the page has
                // finished loading. A null flag throws NullPointerException when it is unboxed.
                if (bool && rulesBasePresenter.pageLoaded) {
                    view3.enableAcceptButton();
                } else {
                    view3.disableAcceptButton();
                }
                return;
            }
            case 7: {
                LandingPresenter.LandingView landingView = (LandingPresenter.LandingView) this.cop1;
                LandingPresenter landingPresenter = (LandingPresenter) this.cop2;
                Integer num = (Integer) obj;
                // The view gets firstDisplay before it is cleared. The first selection after
                // firstDisplay was set therefore sees true, and later selections see false.
                landingView.setPageSelected(num, landingPresenter.firstDisplay);
                landingPresenter.firstDisplay = false;
                return;
            }
            case 9: {
                JourneysFilterPresenter journeysFilterPresenter = (JourneysFilterPresenter) this.cop1;
                JourneysFilterPresenter.JourneysFilterView journeysFilterView2 = (JourneysFilterPresenter.JourneysFilterView) this.cop2;
                JourneyStore.DayRange dayRange = (JourneyStore.DayRange) obj;
                // The start bound runs from earliestDate to the chosen end, and the end bound runs
                // from the chosen start to the current time, so each bound depends on the other
                // selection.
                journeysFilterPresenter.startRange = new JourneyStore.DayRange(JourneysFilterPresenter.earliestDate, dayRange.getEnd());
                journeysFilterPresenter.endRange = new JourneyStore.DayRange(dayRange.start, System.currentTimeMillis());
                // For an all-time range the from label is left unchanged, while the to label is
                // always rewritten with the range end.
                if (!dayRange.isAllTime()) {
                    journeysFilterView2.setFromLabel(journeysFilterPresenter.formatDate(dayRange.start));
                }
                journeysFilterView2.setToLabel(journeysFilterPresenter.formatDate(dayRange.getEnd()));
                return;
            }
            case 10:
                ((WakeUpTimerPresenter) this.cop1).renderStatus((WakeUpTimerPresenter.WakeUpView) this.cop2, (WakeUpStatus) obj);
                return;
            case 11: {
                LockUnlockButtonPresenter lockUnlockButtonPresenter = (LockUnlockButtonPresenter) this.cop1;
                LockUnlockButtonPresenter.View2 view22 = (LockUnlockButtonPresenter.View2) this.cop2;
                LockUnlockButtonPresenter.WidgetState widgetState = (LockUnlockButtonPresenter.WidgetState) obj;
                // Every widget state emission scrubs the animation and emits RELEASE_EARLY on the
                // interaction subject, whatever the state contains.
                view22.scrubAnimation(-10.0f);
                lockUnlockButtonPresenter.userInteractionSubject.onNext(BaseRemotePresenter.UserInteraction.RELEASE_EARLY);
                // Logs the view state and the touch event, e.g. "OnTouch: <state> <event>".
                String message = "OnTouch: " + widgetState.viewState + " " + widgetState.widget.event;
                jl.a_2.a.a(message, new Object[0]);
                return;
            }
            case 12: {
                AccountPresenter accountPresenter = (AccountPresenter) this.cop1;
                AccountPresenter.AccountView accountView = (AccountPresenter.AccountView) this.cop2;
                // The close is tracked before the delete-account view is hidden.
                accountPresenter.analytics.track(Event.DELETE_ACCOUNT_CLOSE);
                accountView.hideDeleteAccountView();
                return;
            }
            case 14: {
                PreferencePresenter preferencePresenter = (PreferencePresenter) this.cop1;
                PreferencePresenter.PreferenceView preferenceView = (PreferencePresenter.PreferenceView) this.cop2;
                Throwable th = (Throwable) obj;
                // The throwable is handed on first. Then the unit preference failure is tracked
                // and the screen navigates back, so any error ends the preference screen.
                jl.a_2.a(th);
                preferencePresenter.analytics.track(Event.UNIT_PREFERENCES_FAILED);
                preferenceView.navigateBack();
                return;
            }
            case 15: {
                ExpiredModelRepository expiredModelRepository = (ExpiredModelRepository) this.cop1;
                LocalDateTime localDateTime = (LocalDateTime) this.cop2;
                ExpiredModelRepository.ExpiredModel expiredModel = (ExpiredModelRepository.ExpiredModel) obj;
                String vin = expiredModel.vin;
                Collection subscriptions = expiredModel.subscriptionPackages;
                // Remember which subscriptions were already notified for this vehicle
                if (!subscriptions.isEmpty()) {
                    // The notified map is read, created empty if absent, updated for this vin and
                    // written back. Entries for other vehicles are kept, and an earlier entry for
                    // the same vin is replaced. An empty subscription collection leaves the stored
                    // map untouched.
                    NotifiedSubscriptionsStore notifiedSubscriptionsStore = expiredModelRepository.userRepository;
                    SecureStorage secureStorageEditor = notifiedSubscriptionsStore.secureStorage;
                    Type type = NotifiedSubscriptionsStore.packagesMapType;
                    Map notifiedMap = (Map) secureStorageEditor.get("KEY_NOTIFIED_SUBSCRIPTIONS", type);
                    if (notifiedMap == null) {
                        notifiedMap = new HashMap<>();
                    }
                    notifiedMap.put(vin, subscriptions);
                    notifiedSubscriptionsStore.secureStorage.put(notifiedMap, "KEY_NOTIFIED_SUBSCRIPTIONS");
                }
                // The last notified time is stored for the vin on every call, even when there are
                // no subscriptions. It uses the same pattern: read, create if absent, put, then
                // write back.
                NotifiedSubscriptionsStore notifiedSubscriptionsStore2 = expiredModelRepository.userRepository;
                // Converted through java.util.Date using the default time zone, giving epoch
                // milliseconds.
                Long timestamp = localDateTime.toDate().getTime();
                SecureStorage secureStorageEditor2 = notifiedSubscriptionsStore2.secureStorage;
                Type type2 = NotifiedSubscriptionsStore.timestampMapType;
                Map timestampMap = (Map) secureStorageEditor2.get("KEY_LAST_TIME_NOTIFIED", type2);
                if (timestampMap == null) {
                    timestampMap = new HashMap<>();
                }
                timestampMap.put(vin, timestamp);
                notifiedSubscriptionsStore2.secureStorage.put(timestampMap, "KEY_LAST_TIME_NOTIFIED");
                return;
            }
            case 16: {
                NewFeatureOnboardingPresenter newFeatureOnboardingPresenter = (NewFeatureOnboardingPresenter) this.cop1;
                NewFeatureOnboardingPresenter.NewFeatureOnboardingView newFeatureOnboardingView = (NewFeatureOnboardingPresenter.NewFeatureOnboardingView) this.cop2;
                String guideId = (String) obj;
                AnalyticsTracker analyticsTracker = newFeatureOnboardingPresenter.analytics;
                Event event = Event.ONBOARDING_OPEN_SHOW_ME_MORE;
                // The guide id is attached to the event before it is tracked, and the same id
                // opens the guide link afterwards.
                event.addStringValue(AnalyticsValueKey.ONBOARDING_ID, guideId);
                analyticsTracker.track(event);
                newFeatureOnboardingView.openGuideLink(guideId);
                return;
            }
            case 17: {
                BiometricsHelperPresenter biometricsHelperPresenter = (BiometricsHelperPresenter) this.cop1;
                ((BiometricsHelperPresenter.BiometricsView) this.cop2).setViewState(biometricsHelperPresenter.viewState);
                return;
            }
            default: {
                GuideAvailabilityUseCase.Params params = (GuideAvailabilityUseCase.Params) this.cop1;
                GuideAvailabilityUseCase guideAvailabilityUseCase = (GuideAvailabilityUseCase) this.cop2;
                // Only an Unavailable result can be reported; any other result returns with no
                // effect.
                GuideAvailabilityUseCase.Result result = (GuideAvailabilityUseCase.Result) obj;
                // Report a missing guide only when a non-blank guide id was requested
                if (result instanceof GuideAvailabilityUseCase.Result.Unavailable && !fj.i.B(params.guideId)) {
                    AnalyticsTracker analyticsTracker = guideAvailabilityUseCase.analytics;
                    Event event = Event.ONBOARDING_MISSING_GUIDE_ID;
                    event.addStringValue(AnalyticsValueKey.ONBOARDING_ID, params.guideId);
                    analyticsTracker.track(event);
                }
                return;
            }
        }
    }
}
