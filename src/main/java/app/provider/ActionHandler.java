/*
 * Packs many small reactive callbacks into one class: selector picks the case, and owner is the
 * object that case works on, cast to the type the case expects. apply maps an incoming value to a
 * result or to another stream, while g consumes a value only for its effect on a view, repository,
 * tracker or logger. The two methods number their cases separately, so the same selector runs
 * unrelated code in apply and in g. An owner of the wrong type fails with ClassCastException only
 * when the case runs, not at construction.
 */
package app.provider;

import app.cac.CacMarketAvailabilityUseCase;
import app.cac.CacValidityMapper;
import app.cac3.CacPresenter;
import app.cards.NewFeatureOnboardingPresenter;
import app.compat.ServiceUtils;
import app.compat.ViewFinder;
import app.di.feature.RealNameRegistrationPresenter;
import app.di.providers3.MappingFunction;
import app.di.schedules.TariffScheduleViewModel;
import app.biometrics.BiometricsVehicleUseCase;
import app.biometrics3.BiometricRepository;
import app.injection2.ExpiryStatusCalculator;
import app.logging.LogContext;
import app.main2.ActivateServicesUseCase;
import app.main2.MarketLocaleUseCase;
import app.main2.ResultMapper;
import app.main2.ScheduleState;
import app.main2.ServiceStatusSource;
import app.main2.TokenSelector;
import app.main2.TransportModeUseCase;
import app.mapping.SwitchedFunctions;
import app.onboarding3.GuideAvailabilityUseCase;
import app.onboarding3.GuideReadyUseCase;
import app.onboarding4.TripPresenter;
import app.proactive.DisplayedProactiveMessage;
import app.realname.RealNameState;
import app.remote2.RemoteFunctions;
import app.remote2.RxFunctionAdapter;
import app.rules2.RulesPresenter;
import app.status.StolenStatusHolder;
import app.ui.OnboardingResult;

import account.requests.AuthSessionAction;

import analytics.AnalyticsTracker;

import climate.ActiveServicesProvider;

import jalvano.GuardianMappingFunction;
import app.jalvano.PelteVoActiveUseCase;
import app.jalvano.PelteVoStatusUseCase;

import inappupdate.AppUpdateDetailsUseCase;

import proactive.ProactiveCommunicationPresenter;

import rg.i;

import io.reactivex.functions.f_2;
import io.reactivex.functions.m_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.internal.operators.single.p_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

import com.prireto.jaguar.analytics.AnalyticsValueKey;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionPackageInfo;
import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarAnimation;
import com.prireto.jaguar.feature.main.statusbar.stolen.StatusBarStolenModePresenter;
import com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionPresenter;
import com.prireto.jaguar.feature.more.appsetting.AppSettingPresenter;
import com.prireto.jaguar.feature.more.preference.PreferencePresenter;
import com.prireto.jaguar.feature.more.subscriptions.ExpiryStatus;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionStatus;
import com.prireto.jaguar.feature.pin.changepin.ChangePinPresenter;
import com.prireto.jaguar.logger.events.SocketConnectedEvent;
import com.prireto.jaguar.logger.events.SocketDisconnectedEvent;
import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase;
import com.prireto.jaguar.usecase.peltevo.PelteVoFeature;
import com.prireto.jaguar.utils.ConnectionType;

public class ActionHandler implements f_2, m_2 {
    /**
     * Case index read by both apply and g; any value outside 0 to 13 falls through to that
     * method's default case.
     */
    public final int selector;
    /**
     * Receiver for the chosen case, such as the use case whose fields apply reads or the view that
     * g updates; it stays fixed for the handler's life.
     */
    public final Object owner;


    public ActionHandler(int selector, Object owner) {
        this.selector = selector;
        this.owner = owner;
    }

    /**
     * Each case casts obj to the input type it expects, so a value of another type throws
     * ClassCastException instead of being skipped.
     */
    @Override
    public Object apply(Object obj) {
        switch (selector) {
            // Hands the result of melviNexUseCase.execute() to p_2 together with a
            // GuardianMappingFunction that captures this use case and the received user info; the
            // info itself is not read here.
            case 0:
                MarketLocaleUseCase marketLocaleUseCase = (MarketLocaleUseCase) owner;
                UserInfo userInfo = (UserInfo) obj;
                i.e(marketLocaleUseCase, "this$0");
                i.e(userInfo, "info");
                return new p_2(marketLocaleUseCase.melviNexUseCase.execute(), new GuardianMappingFunction(6, marketLocaleUseCase, userInfo));
            // Merges the visibility stream and the connectivity observable, each mapped through
            // its own adapter, through io.reactivex.i.V with a TokenSelector bound to the token,
            // so the token reaches the result only through that selector.
            case 1:
                ServiceStatusSource serviceStatusSource = (ServiceStatusSource) owner;
                String str = (String) obj;
                i.e(serviceStatusSource, "this$0");
                i.e(str, "token");
                return io.reactivex.i.V(new w_2<>(serviceStatusSource.applicationMonitor.visibilityStream().p(), new RxFunctionAdapter(20)), new w_2<>(serviceStatusSource.networkConnectionWatcher.getConnectivityObservable().p(), new RemoteFunctions(19)), new TokenSelector(str)).r();
            // Returns whatever authRepository.callAuthorized yields for an AuthSessionAction that
            // carries this use case and the push params.
            case 2:
                ActivateServicesUseCase activateServicesUseCase = (ActivateServicesUseCase) owner;
                ActivateServicesUseCase.Params params = (ActivateServicesUseCase.Params) obj;
                i.e(activateServicesUseCase, "this$0");
                i.e(params, "pushParams");
                return activateServicesUseCase.authRepository.callAuthorized(new AuthSessionAction(7, activateServicesUseCase, params));
            // Non-On states go to io.reactivex.i.x unchanged. For an On state the delay is max(0,
            // target minus now) plus 100 ms: a target 5000 ms ahead gives 5100 ms, and a target
            // already 2000 ms past is clamped to 0, which gives 100 ms. The delayed value is
            // mapped by MappingFunction bound to the same state and runs on the computation
            // scheduler.
            case 3:
                TransportModeUseCase transportModeUseCase = (TransportModeUseCase) owner;
                ScheduleState scheduleState = (ScheduleState) obj;
                // getClass() on the owner throws NullPointerException when the owner is null,
                // before any stream is built; the result is discarded.
                transportModeUseCase.getClass();
                // an "on" state is emitted now and again once its time has passed
                return (!(scheduleState instanceof ScheduleState.On) ? io.reactivex.i.x(scheduleState) : io.reactivex.i.y(io.reactivex.i.x((ScheduleState.On) scheduleState), new q0_2<>(io.reactivex.i.x(0).o(Math.max(0L, ((ScheduleState.On) scheduleState).dateTime.getMillis() - DateTime.now().getMillis()) + 100L, TimeUnit.MILLISECONDS, transportModeUseCase.computationScheduler), new MappingFunction(7, scheduleState))));
            // Returns a Pair whose first element is the use case's current vehicle list and whose
            // second is the newly received list, so downstream code can compare old and new.
            case 4:
                ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase provisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase = (ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase) owner;
                List list = (List) obj;
                i.e(provisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase, "this$0");
                i.e(list, "it");
                List list2 = provisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase.getVehicles();
                i.c(list2);
                return new kotlin.Pair<>(list2, list);
            // Unboxing the Boolean in the condition throws NullPointerException on null. True
            // switches to the sensor-state stream mapped by SwitchedFunctions(2); false passes
            // Boolean.FALSE to io.reactivex.i.x.
            case 5:
                BiometricsVehicleUseCase biometricsVehicleUseCase = (BiometricsVehicleUseCase) owner;
                Boolean bool = (Boolean) obj;
                i.e(biometricsVehicleUseCase, "this$0");
                i.e(bool, "hasActiveVin");
                return bool ? new q0_2<>(biometricsVehicleUseCase.biometricsRepository.observeSensorState(), new SwitchedFunctions(2)) : io.reactivex.i.x(Boolean.FALSE);
            // Yields true once some subscription package includes CAC, has a status that maps into
            // SubscriptionStatus.statusesActive, and has an expiry status of ACTIVE or
            // EXPIRES_SOON against the current time; an empty list gives false.
            case 6:
                CacMarketAvailabilityUseCase cacMarketAvailabilityUseCase = (CacMarketAvailabilityUseCase) owner;
                List<SubscriptionPackageInfo> list3 = (List<SubscriptionPackageInfo>) obj;
                i.e(cacMarketAvailabilityUseCase, "this$0");
                i.e(list3, "subscriptions");
                SubscriptionPackageInfo subscriptionPackageInfo = null;
                // Stops at the first match. For packages A with CAC, an active status and EXPIRED,
                // then B with CAC, an active status and EXPIRES_SOON, A is rejected and B is
                // picked. Status and expiry are still computed for packages without CAC.
                for (SubscriptionPackageInfo subscriptionPackageInfo1 : list3) {
                    boolean contains = subscriptionPackageInfo1.getServiceNames().contains(ServiceName.CAC);
                    SubscriptionStatus.Companion companion = SubscriptionStatus.Companion;
                    String status = subscriptionPackageInfo1.getStatus();
                    companion.getClass();
                    SubscriptionStatus fromString = SubscriptionStatus.Companion.fromName(status);
                    i.e(fromString, "status");
                    boolean contains2 = SubscriptionStatus.statusesActive.contains(fromString);
                    ExpiryStatusCalculator expiryStatusCalculator = cacMarketAvailabilityUseCase.expiryStatusResolver;
                    Date expiryDate = subscriptionPackageInfo1.getExpiryDate();
                    // The current time is read again for each package, so long lists compare
                    // against slightly different instants.
                    LocalDateTime localDateTime = LocalDateTime.now();
                    i.d(localDateTime, "now()");
                    expiryStatusCalculator.getClass();
                    ExpiryStatus calculateStatus = ExpiryStatusCalculator.calculateStatus(expiryDate, localDateTime);
                    if (contains && contains2 && ServiceUtils.setOfElements(new ExpiryStatus[]{ExpiryStatus.ACTIVE, ExpiryStatus.EXPIRES_SOON}).contains(calculateStatus)) {
                        subscriptionPackageInfo = subscriptionPackageInfo1;
                        break;
                    }
                }
                return Boolean.valueOf(subscriptionPackageInfo != null);
            // Maps a CAC status to a validity state from its last completed cycle start time. A
            // match against "" returns Invalid without parsing.
            case 7:
                CacValidityMapper cacValidityMapper = (CacValidityMapper) owner;
                CacStatus cacStatus = (CacStatus) obj;
                i.e(cacValidityMapper, "this$0");
                i.e(cacStatus, "it");
                if (i.a(cacStatus.getLastCompletedCycleStartTime(), "")) {
                    return CacValidityMapper.ValidityState.Invalid.INSTANCE;
                }
                String lastCompletedCycleStartTime = cacStatus.getLastCompletedCycleStartTime();
                // DateTime.parse uses Joda's ISO parser; any text it rejects throws, and the catch
                // turns that into Invalid, so only a parsable timestamp yields Valid.
                try {
                    DateTime parse = DateTime.parse(lastCompletedCycleStartTime);
                    i.d(parse, "parse(timestamp)");
                    return new CacValidityMapper.ValidityState.Valid(parse);
                } catch (Exception unused) {
                    return CacValidityMapper.ValidityState.Invalid.INSTANCE;
                }
            // Keeps only the incoming services that are also in the provider's current active
            // EnumSet, in the set's iteration order. If the set holds two services and only the
            // second is active, the list holds just the second; an empty set gives an empty list.
            case 8:
                ActiveServicesProvider activeServicesProvider = (ActiveServicesProvider) owner;
                i.e(activeServicesProvider, "this$0");
                i.e((Set) obj, "it");
                ArrayList arrayList = new ArrayList();
                for (ServiceName serviceName : (Set<ServiceName>) obj) {
                    // The active set is read again for every element, so the filter sees whatever
                    // value activeServices holds at that moment.
                    Object value = activeServicesProvider.activeServices.getValue();
                    i.d(value, "<get-climateServices>(...)");
                    if (((EnumSet) value).contains(serviceName)) {
                        arrayList.add(serviceName);
                    }
                }
                return arrayList;
            // The Boolean's value is not looked at: every emission is replaced by the toggle use
            // case's result.
            case 9:
                PelteVoActiveUseCase pelteVoActiveUseCase = (PelteVoActiveUseCase) owner;
                Boolean bool2 = (Boolean) obj;
                i.e(pelteVoActiveUseCase, "this$0");
                i.e(bool2, "it");
                return pelteVoActiveUseCase.toggleUseCase.execute();
            // When schedules are enabled, the status comes from the observed schedules, converted
            // by ViewFinder.asObservable and mapped by SwitchedFunctions(4); otherwise it comes
            // straight from the repository's status stream.
            case 10:
                PelteVoStatusUseCase pelteVoStatusUseCase = (PelteVoStatusUseCase) owner;
                PelteVoFeature pelteVoFeature = (PelteVoFeature) obj;
                i.e(pelteVoStatusUseCase, "this$0");
                i.e(pelteVoFeature, "feature");
                return pelteVoFeature.isSchedulesEnabled() ? new q0_2<>(ViewFinder.asObservable(pelteVoStatusUseCase.modeUseCase.observeSchedules()), new SwitchedFunctions(4)) : pelteVoStatusUseCase.repository.statusObservable();
            // Ignores the flag's value and returns the update details from inAppUpdateProvider for
            // every emission.
            case 11:
                AppUpdateDetailsUseCase appUpdateDetailsUseCase = (AppUpdateDetailsUseCase) owner;
                Boolean bool3 = (Boolean) obj;
                i.e(appUpdateDetailsUseCase, "this$0");
                i.e(bool3, "it");
                return appUpdateDetailsUseCase.inAppUpdateProvider.getAppUpdateDetails();
            // firstOrError turns the requirements stream into a single result of its first item,
            // or an error if it completes empty; that result is mapped by SwitchedFunctions(5)
            // inside j_2.
            case 12:
                GuideReadyUseCase guideReadyUseCase = (GuideReadyUseCase) owner;
                ConfigurableOnboardingItem.Guide guide = (ConfigurableOnboardingItem.Guide) obj;
                i.e(guideReadyUseCase, "this$0");
                i.e(guide, "it");
                return new io.reactivex.internal.operators.single.j_2<>(guideReadyUseCase.guideRequirementsUseCase.execute(guide).firstOrError(), new SwitchedFunctions(5));
            // A null result value means there is no guide, so Unavailable.INSTANCE goes to
            // io.reactivex.i.x. A non-null value that is not a Guide throws ClassCastException at
            // the cast.
            case 13:
                GuideAvailabilityUseCase guideAvailabilityUseCase = (GuideAvailabilityUseCase) owner;
                OnboardingResult onboardingResult = (OnboardingResult) obj;
                i.e(guideAvailabilityUseCase, "this$0");
                i.e(onboardingResult, "result");
                ConfigurableOnboardingItem.Guide guide2 = (ConfigurableOnboardingItem.Guide) onboardingResult.value;
                return (guide2 != null ? new q0_2<>(guideAvailabilityUseCase.guideStatusSource.execute(guide2), new ResultMapper(5)) : io.reactivex.i.x(GuideAvailabilityUseCase.Result.Unavailable.INSTANCE));
            // Handles every selector above 13: the string is used as the VIN whose vehicle
            // attributes are observed.
            default:
                servicemode2.ServiceModeAvailabilityUseCase serviceModeAvailabilityUseCase = (servicemode2.ServiceModeAvailabilityUseCase) owner;
                String str2 = (String) obj;
                i.e(serviceModeAvailabilityUseCase, "this$0");
                i.e(str2, "it");
                return serviceModeAvailabilityUseCase.vehicleRepository.observeVehicleAttributesForVin(str2);
        }
    }

    /**
     * Side-effect callback; the cases share no state and return nothing, and several ignore the
     * received value entirely.
     */
    @Override
    public void g(Object obj) {
        switch (selector) {
            // The string is not used: every emission resets the status bar animation to IDLE.
            case 0:
                VehicleStatusPresenter.VehicleStatusView vehicleStatusView = (VehicleStatusPresenter.VehicleStatusView) owner;
                String str = (String) obj;
                i.e(vehicleStatusView, "$view");
                vehicleStatusView.playStatusBarAnimation(StatusBarAnimation.IDLE);
                return;
            // NO_INTERNET and RECONNECTING show CONNECTING; CONNECTED shows UPDATING while a
            // refresh runs and CONNECTED otherwise; any other status shows no state. Switching on
            // a null status throws NullPointerException.
            case 1:
                StatusBarStolenModePresenter.StolenModeView stolenModeView = (StatusBarStolenModePresenter.StolenModeView) owner;
                StolenStatusHolder stolenStatusHolder = (StolenStatusHolder) obj;
                StatusBarStolenModePresenter.StatusBarState statusBarState;
                switch (stolenStatusHolder.connectionStatus) {
                    case NO_INTERNET:
                    case RECONNECTING:
                        statusBarState = StatusBarStolenModePresenter.StatusBarState.CONNECTING;
                        stolenModeView.showState(statusBarState);
                        break;
                    case CONNECTED:
                        statusBarState = stolenStatusHolder.refreshStatus.isRefreshing ? StatusBarStolenModePresenter.StatusBarState.UPDATING : StatusBarStolenModePresenter.StatusBarState.CONNECTED;
                        stolenModeView.showState(statusBarState);
                        break;
                    default:
                        break;
                }
                // Runs for every status, including those that skipped showState, so the view
                // always receives the raw connectivity value.
                stolenModeView.setApplicationConnectivityStatus(stolenStatusHolder.connectionStatus);
                return;
            // The received value is ignored; any emission marks the vehicle position data as
            // unavailable.
            case 2:
                ((VehiclePositionPresenter.View) owner).onDataUnavailable();
                return;
            // The Unit only signals the event: each emission opens the battery optimisation
            // settings.
            case 3:
                AppSettingPresenter.AppSettingView appSettingView = (AppSettingPresenter.AppSettingView) owner;
                kotlin.Unit unit = (kotlin.Unit) obj;
                i.e(appSettingView, "$view");
                appSettingView.openBatteryOptimisationSettings();
                return;
            // Inverts the flag: true disables the switch and false enables it; a null Boolean
            // throws NullPointerException on unboxing.
            case 4:
                ((PreferencePresenter.PreferenceView) owner).setSwitchEnabled(!((Boolean) obj).booleanValue());
                return;
            // True shows the trip content and false shows the no-internet error, so exactly one of
            // the two is called per emission.
            case 5:
                TripPresenter.View tripView = (TripPresenter.View) owner;
                Boolean bool = (Boolean) obj;
                i.e(tripView, "$view");
                i.d(bool, "isConnected");
                if (bool.booleanValue()) {
                    tripView.showContent();
                    return;
                } else {
                    tripView.showNoInternetError();
                    return;
                }
            // Each emission, whatever its Unit value, shows the no-connection state.
            case 6:
                RulesPresenter.RulesView rulesView = (RulesPresenter.RulesView) owner;
                kotlin.Unit unit2 = (kotlin.Unit) obj;
                i.e(rulesView, "$view");
                rulesView.showNoConnection();
                return;
            // Tracks the new-feature onboarding event with the received string stored under
            // ONBOARDING_ID, so each emission sends one event tagged with that id.
            case 7:
                NewFeatureOnboardingPresenter newFeatureOnboardingPresenter = (NewFeatureOnboardingPresenter) owner;
                String str2 = (String) obj;
                i.e(newFeatureOnboardingPresenter, "this$0");
                AnalyticsTracker analyticsTracker = newFeatureOnboardingPresenter.analytics;
                Event event = Event.ONBOARDING_NEW_FEATURE;
                event.addStringValue(AnalyticsValueKey.ONBOARDING_ID, str2);
                analyticsTracker.track(event);
                return;
            // Any emission clears the biometric repository; the value itself is not read.
            case 8:
                ((BiometricRepository) owner).clear();
                return;
            // Turns the loading indicator on for every emission; nothing in this case turns it
            // off.
            case 9:
                ((ChangePinPresenter.ChangePinScreen) owner).setLoading(true);
                return;
            // Only an Expired state triggers onApplicationResumed; every other state is ignored.
            case 10:
                RealNameRegistrationPresenter.View2 view2 = (RealNameRegistrationPresenter.View2) owner;
                RealNameState realNameState = (RealNameState) obj;
                i.e(view2, "$view");
                if (realNameState instanceof RealNameState.Expired) {
                    view2.onApplicationResumed();
                    return;
                }
                return;
            // Forwards each received proactive message to the view unchanged.
            case 11:
                ProactiveCommunicationPresenter.ProactiveCommunicationView proactiveCommunicationView = (ProactiveCommunicationPresenter.ProactiveCommunicationView) owner;
                DisplayedProactiveMessage displayedProactiveMessage = (DisplayedProactiveMessage) obj;
                i.e(proactiveCommunicationView, "$view");
                i.d(displayedProactiveMessage, "message");
                proactiveCommunicationView.showMessage(displayedProactiveMessage);
                return;
            // Passes the availability flag straight to the view, including any null it receives.
            case 12:
                ((CacPresenter.CacView) owner).showCacAvailable((Boolean) obj);
                return;
            // Ignores the value and records the eco charge schedule failure event in the view
            // model's tracker.
            case 13:
                ((TariffScheduleViewModel) owner).analytics.track(Event.SCHEDULES_GET_ECO_CHARGE_FAILED);
                return;
            // Logs socket connect or disconnect events labelled with the connection type read from
            // the settings store at call time, not from the received value.
            default:
                LogContext logContext = (LogContext) owner;
                Boolean bool2 = (Boolean) obj;
                ConnectionType connectionType = logContext.settingsStore.getConnectionType();
                // On connect, WIFI logs "WiFi" and MOBILE logs "Cellular"; any other type logs
                // nothing.
                if (bool2.booleanValue()) {
                    if (connectionType != ConnectionType.WIFI) {
                        if (connectionType != ConnectionType.MOBILE) {
                            return;
                        }
                        logContext.logger.logEvent(new SocketConnectedEvent("Cellular"));
                        return;
                    }
                    logContext.logger.logEvent(new SocketConnectedEvent("WiFi"));
                    return;
                }
                // On disconnect every type logs an event: WIFI gives "WiFi", MOBILE gives
                // "Cellular", and anything else gives "No connection".
                if (connectionType == ConnectionType.WIFI) {
                    logContext.logger.logEvent(new SocketDisconnectedEvent("WiFi"));
                } else {
                    logContext.logger.logEvent(connectionType == ConnectionType.MOBILE ? new SocketDisconnectedEvent("Cellular") : new SocketDisconnectedEvent("No connection"));
                }
                return;
        }
    }
}
