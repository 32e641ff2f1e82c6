/*
 * Bundles many small RxJava callbacks into one class: an integer kind picks a branch, and receiver
 * holds the object that branch works on. As a Function, apply casts receiver and the incoming
 * value to the types that kind expects, then returns a mapped value or a new stream built from the
 * receiver's repositories. As a Consumer, accept does the same casts and performs a side effect,
 * such as updating a view, reporting a network error or saving data. The two methods number their
 * kinds separately, so kind 3 builds a remote climate stream in apply but reports a journey
 * deletion error in accept. Both fields are final, so one instance keeps one branch for its whole
 * life.
 */
package app.callback;

import android.app.Activity;

import account.MappingFunction;
import cac.state.AirQualityStream;
import app.aqi.AqiMarketStatusUseCase;
import app.cac.CacStatusTrackerUseCase;
import app.cac.CacValidityMapper;
import app.cac2.CacPresenter;
import app.cards.NewFeatureOnboardingPresenter;
import app.climate.TemperatureFormatter;
import app.climate.TemperatureState;
import app.climate.remote.ClimatePresenter;
import app.climate.usecase.ClimateSelectionUseCase;
import app.climate2.ClimatePresenter.CombinedState;
import app.climate2.ClimatePresenter.TemperatureAndUserInfo;
import app.climate3.EccClimatePresenter;
import app.climate4.SwitchFunction;
import app.compat.ServiceUtils;
import app.core.CallbackDispatcher;
import app.di.features.VehicleLocationService;
import app.di2.SecureStorageProvider;
import app.di5.NoOpNotificationsSettings;
import app.di5.SwitchMapper;
import app.di7.PendingInfoPopupHolder;
import app.di7.VehicleClickedInfo;
import app.expiry.ExpiredModelRepository;
import app.expiry.ExpiringPackagesRepository;
import app.expiry.SubscriptionNotificationPresenter;
import app.feature.HealthAlertComparator;
import app.sellerel.GuidesWithAttributesMapper;
import app.foh.climate.AvailableFohClimatesUseCase;
import app.foh.climate.ClimateOrderComparator;
import app.logging.NetworkEventPublisher;
import app.main2.ChargeProfileState;
import app.main2.ChargeRateCalculator;
import app.main2.PrivacyPolicyAcceptUseCase;
import app.main2.RefreshStatusUseCase;
import app.mapping.PairFactory;
import app.mapping.VehicleSubscriptionManager;
import app.more.PortalLinkWithMarket;
import app.onboarding2.DispatchingFunction;
import app.proactive.DisplayedProactiveMessage;
import app.remote.climate.RemoteClimatePresenter;
import app.remote.vehicle.RemoteViewModel;
import app.remote2.RemoteFunctionApi;
import app.remote2.RxFunctionAdapter;
import app.rules.WebViewScreen;
import app.schedule.DepartureScheduleSource;
import app.schedule.presenter.GarleTiaPresenter;
import app.schedule.presenter.ConstantCallableA;
import z8.EnabledStatePresenter;
import z8.NotificationSettingsPresenter;
import storage.SecureStorage;
import feature.subscriptions.list.SubscriptionsPresenter;
import feature.subscriptions.list.SubscriptionsRepository;
import app.ui.DateFormatMonitor;
import app.ui.base.RequestPresenter;
import app.ui.binding.BiometricsHelperBinding;
import databinding.ChangePasswordCurrentBinding;
import app.user.UserInfoRepository;
import app.vehicle2.CombinedResultFunction;
import app.solvonix.WauaRepository;
import climate2.ClimateOption;
import peltevo.PelteVoPresenter;
import peltevo.PelteVoPresenter2;
import jalvano.PelteVoRepository;
import jalvano.PelteVoService;
import inappupdate.AppUpdateStateUseCase;
import inappupdate.DownloadProgressUseCase;
import routing.RouteResolver;
import schedule.HourMinute;
import servicemode2.ServiceModeAvailabilityUseCase;

import com.google.android.material.textfield.TextInputEditText;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.analytics.ConnectionsNumber;
import com.prireto.jaguar.api.error.ApiErrorCause;
import com.prireto.jaguar.api.error.exceptions.ApiDetailException;
import com.prireto.jaguar.api.journey.Journey;
import com.prireto.jaguar.api.journey.JourneyService;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyTask;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.toggle.ToggleRepository;
import com.prireto.jaguar.api.toggle.params.ProactiveMessage;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.status.charge.ChargeRateUnit;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.feature.adts.AddVehiclePresenter;
import com.prireto.jaguar.feature.changepassword.ChangePasswordActivity;
import com.prireto.jaguar.feature.changepassword.ChangePasswordPresenter;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.main.MainPresenter;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import com.prireto.jaguar.feature.main.journeys.export.JourneysExportPresenter;
import com.prireto.jaguar.feature.main.parkedlocation.ParkedLocationPresenter;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashPresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateTabViewPresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature;
import com.prireto.jaguar.feature.main.statusbar.StatusBarPresenter;
import com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionPresenter;
import com.prireto.jaguar.feature.more.PortalLink;
import com.prireto.jaguar.feature.pin.changepin.ChangePinActivity;
import com.prireto.jaguar.feature.pin.changepin.ChangePinPresenter;
import com.prireto.jaguar.feature.schedules.ui.EcoTimerView;
import com.prireto.jaguar.feature.signin.SignInPresenter;
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.usecase.peltevo.PelteVoFeature;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;

/**
 * Shared Rx function and consumer; {@code kind} selects the behaviour and {@code receiver} is the captured object.
 */
public final class ReactiveCallback implements Function, Consumer {
    /**
     * Selects the branch in apply or accept. The same number means different work in each method,
     * so the value must match the method the instance is handed to.
     */
    public final int kind;
    /**
     * The captured object whose fields and methods the selected branch uses. Each branch casts it
     * to its own type, so a receiver of another type fails with a ClassCastException at the first
     * cast.
     */
    public final Object receiver;

    /**
     * Neither argument is checked here; a mismatch between kind and receiver only shows up when
     * apply or accept runs.
     */
    public ReactiveCallback(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    /**
     * Maps one upstream value according to kind. Some branches return a plain value, such as a
     * formatted string or a map. Others return a new Observable or completable built from the
     * receiver. Several branches ignore the incoming value and only use it as a trigger.
     */
    @Override
    public Object apply(Object triggerFilter) {
        int i = this.kind;
        // Shared empty default: kind 2 returns it when no cached temperature exists, and kind 27
        // uses it when the screen has no path.
        String str = "";
        switch (i) {
            case 0:
                MorePresenter morePresenter = (MorePresenter) this.receiver;
                PortalLink link = (PortalLink) triggerFilter;
                // A PortalLinkWithMarket is built with a null market, so the lookup always goes
                // through the custom market use case with only the link.
                return morePresenter.resolvePortalLinkWithCustomMarketUseCase.getMaybeWith(new PortalLinkWithMarket(link, null));
            case 1:
                CacPresenter cacPresenter = (CacPresenter) this.receiver;
                CacValidityMapper.ValidityState lastCycleTime = (CacValidityMapper.ValidityState) triggerFilter;
                DateFormatMonitor dateFormatMonitor = cacPresenter.featureStateUseCase;
                Object value = dateFormatMonitor.dateFormatChanged.getValue();
                Observable dateFormatChanges = (Observable) value;
                Object value2 = dateFormatMonitor.timeZoneChanged.getValue();
                Observable timeZoneChanges = (Observable) value2;
                // The current default zone seeds the time zone stream. combineLatest emits only
                // after every source has emitted once, so without this seed the mapping would wait
                // for a time zone change before producing anything.
                DateTimeZone forTimeZone = DateTimeZone.forTimeZone(TimeZone.getDefault());
                Observable combined = Observable.combineLatest(dateFormatChanges, timeZoneChanges.startWith(forTimeZone), new CombinedResultFunction(17));
                // lastCycleTime is captured in the mapper, so every date format or time zone
                // change re-renders the same validity state.
                SwitchMapper switchMapper = new SwitchMapper(17, lastCycleTime);
                return new io.reactivex.internal.operators.observable.q0_2<>(combined, switchMapper);
            case 2:
                EccClimatePresenter eccClimatePresenter = (EccClimatePresenter) this.receiver;
                EccClimatePresenter.ClimateUserState info = (EccClimatePresenter.ClimateUserState) triggerFilter;
                EccClimatePresenter.UserInfoTemperature userInfoTemperature = info.temperatureAndUserInfo;
                TemperatureState temperatureState = userInfoTemperature.targetTemperature;
                // Only a CachedTemperature has a value to format; any other TemperatureState
                // leaves str empty, so the caller receives "" rather than null.
                if (temperatureState instanceof TemperatureState.CachedTemperature) {
                    Temperature temperature = ((TemperatureState.CachedTemperature) temperatureState).temperature;
                    TemperatureFormatter temperatureFormatter = eccClimatePresenter.targetTemperatureFormatter;
                    // The user's preferences go to the formatter, so the unit shown follows the
                    // account setting rather than the device locale.
                    UserInfo.UserPreferences userPreferences = userInfoTemperature.userInfo.getUserPreferences();
                    str = temperatureFormatter.formatTemperature(temperature, userPreferences);
                }
                return str;
            case 3:
                RemoteClimatePresenter remoteClimatePresenter = (RemoteClimatePresenter) this.receiver;
                String vin = (String) triggerFilter;
                // The vin picks the vehicle stream; the time source and error handler streams do
                // not depend on it and are joined with PairFactory(2).
                return io.reactivex.i.d(remoteClimatePresenter.vehicleRepository.observeVehicle(vin), remoteClimatePresenter.timeSource.observe(), remoteClimatePresenter.errorHandler.getMaybe(), new PairFactory(2));
            case 4:
                ClimatePresenter climatePresenter = (ClimatePresenter) this.receiver;
                CombinedState combinedState = (CombinedState) triggerFilter;
                TemperatureFormatter statusProvider = climatePresenter.statusProvider;
                TemperatureAndUserInfo temperatureAndUserInfo = combinedState.temperatureAndUserInfo;
                Temperature temperature2 = temperatureAndUserInfo.targetTemperature;
                UserInfo.UserPreferences userPreferences2 = temperatureAndUserInfo.userInfo.getUserPreferences();
                // Unlike kind 2, the target temperature here is used without any cached check and
                // always goes to the formatter.
                return statusProvider.formatTemperature(temperature2, userPreferences2);
            case 5:
                VehiclePositionPresenter vehiclePositionPresenter = (VehiclePositionPresenter) this.receiver;
                String positionVin = (String) triggerFilter;
                // The weather repository supplies the language passed with the position request,
                // so the result follows that repository's language setting.
                return vehiclePositionPresenter.positionRepository.fetchPosition(positionVin, vehiclePositionPresenter.weatherRepository.getLanguage2());
            case 6:
                ExpiringPackagesRepository.ExpiringPackages expiringPackages = (ExpiringPackagesRepository.ExpiringPackages) this.receiver;
                List notifiedList = (List) triggerFilter;
                List packages = expiringPackages.packages;
                // The packages are copied into a new ArrayList before the source is built, so
                // later changes to expiringPackages.packages do not reach this emission.
                io.reactivex.internal.operators.observable.e0_2 packageSource = io.reactivex.i.v(new ArrayList<>(packages));
                // The already-notified list is captured in a CallbackDispatcher with kind 8 and
                // applied to each package from the copied source.
                CallbackDispatcher filterNotifiedModels = new CallbackDispatcher(8, notifiedList);
                return new io.reactivex.internal.operators.observable.w_2<>(packageSource, filterNotifiedModels).Q();
            case 7:
                SubscriptionNotificationPresenter notificationPresenter = (SubscriptionNotificationPresenter) this.receiver;
                List models = (List) triggerFilter;
                ExpiredModelRepository expiredModelRepository = notificationPresenter.expiredModels;
                // The current local time is read once per emission and passed with the models, so
                // expiry is judged against the moment the list arrives.
                LocalDateTime now = LocalDateTime.now();
                return expiredModelRepository.loadExpiredModels(models, now);
            case 8:
                SubscriptionsPresenter subscriptionsPresenter = (SubscriptionsPresenter) this.receiver;
                List subscriptionModels = (List) triggerFilter;
                io.reactivex.internal.operators.observable.e0_2 modelSource = io.reactivex.i.v(subscriptionModels);
                // Each subscription model goes through SwitchFunction(6) bound to the presenter;
                // the results are then ordered with HealthAlertComparator(1).
                SwitchFunction switchFunction = new SwitchFunction(6, subscriptionsPresenter);
                return new io.reactivex.internal.operators.observable.q0_2<>(modelSource, switchFunction).R(new HealthAlertComparator(1));
            case 9:
                SubscriptionsRepository subscriptionsRepository = (SubscriptionsRepository) this.receiver;
                // The key argument is ignored; every call reads the same stored entry.
                String subscriptionKey = (String) triggerFilter;
                SecureStorage secureStorageEditor = subscriptionsRepository.cache;
                Type type = SubscriptionsRepository.packageListType;
                Map map = (Map) secureStorageEditor.read("KEY_SUBSCRIPTIONS_PACKAGES", type);
                // A missing entry yields a new empty LinkedHashMap, so downstream code never
                // receives null from this branch.
                return map == null ? new LinkedHashMap<>() : map;
            case 10:
                GarleTiaPresenter garleTiaPresenter = (GarleTiaPresenter) this.receiver;
                Boolean available = (Boolean) triggerFilter;
                // The availability flag goes straight to the charge repository; mainScheduler is
                // passed to e on the resulting completable, and ConstantCallableA supplies the
                // value emitted after it.
                return new io.reactivex.internal.operators.completable.m_2<>(garleTiaPresenter.chargeRepository.getCompletableWith(available).e(garleTiaPresenter.mainScheduler), new ConstantCallableA());
            case 11:
                NewFeatureOnboardingPresenter onboardingPresenter = (NewFeatureOnboardingPresenter) this.receiver;
                List newfeatures = (List) triggerFilter;
                Observable vehicles = onboardingPresenter.vehicleRepository.getMaybe();
                // The new feature list is captured in the mapper, so each vehicle emission is
                // combined with the same list; the result is passed to J with the background
                // scheduler.
                GuidesWithAttributesMapper guidesWithAttributesMapper = new GuidesWithAttributesMapper(1, newfeatures);
                return new io.reactivex.internal.operators.observable.q0_2<>(vehicles, guidesWithAttributesMapper).J(onboardingPresenter.backgroundScheduler);
            case 12:
                ChangePinActivity changePinActivity = (ChangePinActivity) this.receiver;
                Boolean biometricsEnabled = (Boolean) triggerFilter;
                // The biometrics flag is ignored; each emission returns the current text of the
                // icon view, read as a TextInputEditText, converted with toString.
                return ((TextInputEditText) ((BiometricsHelperBinding) changePinActivity.binding.biometricsHelper).iconView).getText().toString();
            case 13:
                ChangePinPresenter changePinPresenter = (ChangePinPresenter) this.receiver;
                Boolean pinEntered = (Boolean) triggerFilter;
                // Whatever pinEntered holds, the same passwordSubject instance is returned, so the
                // next stage always switches to the presenter's password stream.
                return changePinPresenter.passwordSubject;
            case 14:
                DepartureScheduleSource departureScheduleSource = (DepartureScheduleSource) this.receiver;
                List timers = (List) triggerFilter;
                // Each timer is mapped through MappingFunction(10) bound to the schedule source,
                // and Q is called on the result.
                return io.reactivex.i.v(timers).l(new MappingFunction(10, departureScheduleSource)).Q();
            case 15:
                EcoTimerView ecoTimerView = (EcoTimerView) this.receiver;
                kotlin.Unit tick = (kotlin.Unit) triggerFilter;
                // The Unit tick carries no data; it only prompts a read of the latest start time
                // held by the view.
                return (HourMinute) ecoTimerView.startTimeChanges().getValue();
            case 16:
                SignInPresenter signInPresenter = (SignInPresenter) this.receiver;
                NoOpNotificationsSettings settings = (NoOpNotificationsSettings) triggerFilter;
                // The notification settings value is ignored; the call is always routed through
                // callAuthorized with RxFunctionAdapter(19).
                return signInPresenter.component.callAuthorized(new RxFunctionAdapter(19));
            case 17:
                PendingInfoPopupHolder popupHolder = (PendingInfoPopupHolder) this.receiver;
                VehicleClickedInfo vehicle = (VehicleClickedInfo) triggerFilter;
                // The clicked vehicle is ignored, so every click yields the same url stored in the
                // holder.
                return popupHolder.url;
            case 18:
                ChargeProfileState chargeProfileState = (ChargeProfileState) this.receiver;
                ChargeRateUnit chargeRateUnit = (ChargeRateUnit) triggerFilter;
                // Each change of active vin goes through DispatchingFunction(14) on this state, so
                // charge data follows the currently selected vehicle.
                Observable vehicleSource = chargeProfileState.vehicleRepository.observeActiveVinChanged().K(new DispatchingFunction(14, chargeProfileState));
                animation.SwitchFunction switchFunction2 = new animation.SwitchFunction(26);
                // chargeRateUnit is passed to the ChargeRateCalculator together with the two
                // feature toggle streams, and it is also captured again in SwitchMapper(28).
                Observable combinedCharge = io.reactivex.i.d(new io.reactivex.internal.operators.observable.q0_2<>(vehicleSource, switchFunction2), chargeProfileState.featureToggleRepository.observeChargeRateToggle(), chargeProfileState.featureToggleRepository.observeChargeUnitToggle(), new ChargeRateCalculator(chargeProfileState, chargeRateUnit));
                SwitchMapper switchChargeRateUnit = new SwitchMapper(28, chargeRateUnit);
                return new io.reactivex.internal.operators.observable.q0_2<>(combinedCharge, switchChargeRateUnit);
            case 19:
                PrivacyPolicyAcceptUseCase privacyPolicyAcceptUseCase = (PrivacyPolicyAcceptUseCase) this.receiver;
                Boolean accepted = (Boolean) triggerFilter;
                PrivacyPolicyRepository privacyPolicyRepository = privacyPolicyAcceptUseCase.privacyPolicyRepository;
                // The accepted flag is ignored; every emission builds a new PrivacyPolicyTask over
                // the repository with mode 0, so the work runs again on each emission.
                PrivacyPolicyTask privacyPolicyTask = new PrivacyPolicyTask(privacyPolicyRepository, 0);
                return new io.reactivex.internal.operators.completable.e_2(privacyPolicyTask);
            case 20:
                AqiMarketStatusUseCase aqiMarketStatusUseCase = (AqiMarketStatusUseCase) this.receiver;
                Boolean marketAvailable = (Boolean) triggerFilter;
                // When the market is unavailable, io.reactivex.i.x(Boolean.FALSE) is returned and
                // the vehicle repository is never read. When available, each active vin change
                // goes through MappingFunction(20), then DispatchingFunction(17). A null flag
                // fails when unboxed.
                return marketAvailable.booleanValue() ? new io.reactivex.internal.operators.observable.q0_2<>(aqiMarketStatusUseCase.vehicleRepository.observeActiveVinChanged().K(new MappingFunction(20, aqiMarketStatusUseCase)), new DispatchingFunction(17, aqiMarketStatusUseCase)) : io.reactivex.i.x(Boolean.FALSE);
            case 21:
                CacStatusTrackerUseCase cacStatusTrackerUseCase = (CacStatusTrackerUseCase) this.receiver;
                String cacVin = (String) triggerFilter;
                // Same lookup as kind 22 but on a different receiver type; both return the air
                // quality stream for the given vin.
                return cacStatusTrackerUseCase.cacRepository.observeAirQuality(cacVin);
            case 22:
                AirQualityStream airQualityStream = (AirQualityStream) this.receiver;
                String airQualityVin = (String) triggerFilter;
                return airQualityStream.cacRepository.observeAirQuality(airQualityVin);
            case 23:
                ClimateSelectionUseCase climateSelectionUseCase = (ClimateSelectionUseCase) this.receiver;
                List climateTypes = (List) triggerFilter;
                // When the list does not hold ECC and FOH without RES, the same list instance is returned untouched.
                // When it does, a new list is built and the input list is never modified.
                if (ServiceUtils.containsAllVariants(climateTypes)) {
                    // Only FohClimate entries are replaced, each with FohClimate(true); all other
                    // entries keep their position. For example, [Ecc, Foh(false)] becomes [Ecc,
                    // Foh(true)].
                    ArrayList updatedTypes = new ArrayList<>(fg.n_2.y(climateTypes, 10));
                    for (ClimateOption climate : (List<ClimateOption>) climateTypes) {
                        if (climate instanceof ClimateOption.FohClimate) {
                            climate = new ClimateOption.FohClimate(true);
                        }
                        updatedTypes.add(climate);
                    }
                    climateTypes = updatedTypes;
                }
                return climateTypes;
            case 24:
                AvailableFohClimatesUseCase availableFohClimatesUseCase = (AvailableFohClimatesUseCase) this.receiver;
                // Each service name yields exactly one option, so the output has the same length
                // as the input.
                Iterable<ServiceName> serviceNames = (List) triggerFilter;
                ArrayList climateOptions = new ArrayList<>(fg.n_2.y(serviceNames, 10));
                for (ServiceName serviceName : serviceNames) {
                    ClimateOption option;
                    switch (serviceName) {
                        // RHON is the only name that maps to a FOH climate; every other name maps
                        // to the shared ResClimate instance. For example, [RHON, A, B] gives
                        // [Foh(true), Res, Res], where both Res entries are the same object.
                        case RHON:
                            option = new ClimateOption.FohClimate(true);
                            break;
                        default:
                            option = ClimateOption.ResClimate.instance;
                            break;
                    }
                    climateOptions.add(option);
                }
                // The options are passed to fg.t.d0 with a ClimateOrderComparator; the input list
                // is not changed.
                return fg.t.d0(climateOptions, new ClimateOrderComparator<>());
            case 26:
                DownloadProgressUseCase downloadProgressUseCase = (DownloadProgressUseCase) this.receiver;
                AppUpdateStateUseCase.UpdateState updateState = (AppUpdateStateUseCase.UpdateState) triggerFilter;
                // The update state is ignored. Every state switches to the same app install state
                // stream of the update provider.
                return downloadProgressUseCase.inAppUpdateRepository.getInAppUpdateProvider().getAppInstallState();
            case 27:
                RouteResolver routeResolver = (RouteResolver) this.receiver;
                // The pair holds the message first and the screen being shown second.
                kotlin.Pair pair = (kotlin.Pair) triggerFilter;
                ProactiveMessage message = (ProactiveMessage) pair.getFirst();
                Screen screen = (Screen) pair.getSecond();
                String title = message.getTitle();
                String messageText = message.getMessage();
                String feature = message.getFeature();
                // A null feature becomes "" for the displayed message, but the later screen match
                // still reads the raw, possibly null, feature from the message.
                if (feature == null) {
                    feature = "";
                }
                String iconType = message.getType();
                // ic_warning_triangle is the default icon and is replaced only on the
                // "maintenance" branch, so "incident" and any other type keep the warning
                // triangle.
                int iconRes = com.prireto.landrover.incontrolremote.ch.appstore.R.drawable.ic_warning_triangle;
                if (rg.i.a(iconType, "maintenance")) {
                    iconRes = com.prireto.landrover.incontrolremote.ch.appstore.R.drawable.ic_maintenance;
                } else {
                    rg.i.a(iconType, "incident");
                }
                String backgroundType = message.getType();
                // Background follows the same split: "maintenance" gets the maintenance
                // background, and every other type, including unknown ones, gets the incident
                // background.
                int backgroundRes;
                if (rg.i.a(backgroundType, "maintenance")) {
                    backgroundRes = com.prireto.landrover.incontrolremote.ch.appstore.R.drawable.proactive_communication_maintenance_background;
                } else {
                    rg.i.a(backgroundType, "incident");
                    backgroundRes = com.prireto.landrover.incontrolremote.ch.appstore.R.drawable.proactive_communication_incident_background;
                }
                // A screen with no entry in screenPaths leaves str as "", so the message is
                // matched against an empty path.
                String screenPath = routeResolver.screenPaths.get(screen);
                if (screenPath != null) {
                    str = screenPath;
                }
                // The sixth argument needs isActive to be compared with Boolean.TRUE and also
                // needs a match between the screen path and the raw feature, ignoring case. The
                // seventh reports the severity check against updateTypes.
                return new DisplayedProactiveMessage(title, messageText, feature, iconRes, backgroundRes, rg.i.a(message.isActive(), Boolean.TRUE) && fj.i.A(str, message.getFeature(), true), fg.t.E(routeResolver.updateTypes, message.getSeverity()));
            default:
                // Every kind not listed above reaches this branch, including 25 and any number
                // above 27, so any of those kinds needs a ServiceModeAvailability receiver.
                ServiceModeAvailabilityUseCase.ServiceModeAvailability holder = (ServiceModeAvailabilityUseCase.ServiceModeAvailability) this.receiver;
                Boolean availability = (Boolean) triggerFilter;
                // The incoming availability is paired with the holder itself, so the next stage
                // gets both without another lookup.
                return new kotlin.Pair<>(availability, holder);
        }
    }

    /**
     * Runs one side effect per emission according to kind. Only kind 9 throws the declared
     * ApiDetailException; the other branches return normally after their side effect.
     */
    @Override
    public void accept(Object obj) throws ApiDetailException {
        int i = this.kind;
        // Only kind 9 reads this. It starts as invalid and is cleared only when the units of
        // measurement value is present and non-empty.
        int invalidFlag = 1;
        switch (i) {
            case 0:
                VehicleSubscriptionManager subscriptionManager = (VehicleSubscriptionManager) this.receiver;
                Integer count = (Integer) obj;
                RefreshStatusUseCase.RefreshStatus currentStatus = subscriptionManager.packageState.get();
                // The current state is kept and only the second field is set to true. The incoming
                // count is ignored. packageState must already hold a status, or reading isInitiatedByUser
                // fails.
                RefreshStatusUseCase.RefreshStatus refreshedStatus = new RefreshStatusUseCase.RefreshStatus(currentStatus.isInitiatedByUser, true);
                // The new status replaces the old one rather than changing it in place, so anyone
                // holding the previous status object still sees the old values.
                subscriptionManager.packageState.set(refreshedStatus);
                return;
            case 1:
                PelteVoRepository pelteVoRepository = (PelteVoRepository) this.receiver;
                Throwable alarmError = (Throwable) obj;
                // The failure becomes a local alert with the GM service, an engine-off action and
                // FAILED state, so the user sees it like a failed remote command.
                pelteVoRepository.localNotificationService.emitAlert(new RemoteFunction(ServiceName.GM, new ServiceAction.ServiceActionEngineOff(), ServiceState.FAILED, alarmError, pelteVoRepository.localProvider));
                return;
            case 2:
                PelteVoService pelteVoService = (PelteVoService) this.receiver;
                Throwable throwable = (Throwable) obj;
                NetworkEventPublisher networkEventPublisher = pelteVoService.networkEventPublisher;
                // The error is tagged with the operation name "deleteGuardianAlarm()" and pushed
                // to the connection error subject for subscribers to handle.
                NetworkConnectionErrorEvent networkConnectionErrorEvent = PelteVoService.Companion.createNetworkErrorEvent("deleteGuardianAlarm()", throwable);
                networkEventPublisher.connectionErrorSubject.onNext(networkConnectionErrorEvent);
                return;
            case 3:
                JourneyService journeyService = (JourneyService) this.receiver;
                Throwable journeyError = (Throwable) obj;
                // The error is reported before it is logged. A throwable with no message is still
                // logged, as "Deleting Journey error null", because Java string concatenation
                // turns the null message into "null".
                journeyService.authStore.report(NetworkConnectionErrorEvent.create("JourneyService", "deleteJourney()", journeyError));
                jl.a_2.a.a("Deleting Journey error " + journeyError.getMessage(), new Object[0]);
                return;
            case 4:
                VehicleLocationService vehicleLocationService = (VehicleLocationService) this.receiver;
                Throwable locationError = (Throwable) obj;
                // Only the error report is made, tagged with the service and call names; nothing
                // is logged here.
                vehicleLocationService.sessionStore.report(NetworkConnectionErrorEvent.create("LocationService", "getVehiclePosition()", locationError));
                return;
            case 5:
                RemoteFunctionApi remoteFunctionApi = (RemoteFunctionApi) this.receiver;
                Throwable statusError = (Throwable) obj;
                // Same reporting pattern as kind 4, but through the request headers object and
                // tagged with the remote status call.
                remoteFunctionApi.requestHeaders.report(NetworkConnectionErrorEvent.create("RemoteService", "remoteFunctionStatus()", statusError));
                return;
            case 7:
                RemoteViewModel remoteViewModel = (RemoteViewModel) this.receiver;
                Throwable socketError = (Throwable) obj;
                // The error is logged first, then the view model runs its own connection error
                // handling.
                jl.a_2.a.f(socketError, "Socket connection error", new Object[0]);
                remoteViewModel.handleConnectionError();
                return;
            case 8:
                ToggleRepository toggleRepository = (ToggleRepository) this.receiver;
                Throwable toggleError = (Throwable) obj;
                // Any error turns the guardian user settings toggle off, whatever its type. The throwable itself is not
                // inspected.
                toggleRepository.converter.savePelteVoUserSettingsEnabled(false);
                return;
            case 9:
                UserInfoRepository userInfoRepository = (UserInfoRepository) this.receiver;
                UserInfo userInfo = (UserInfo) obj;
                // The checks run in a fixed order and the first failure stops the rest. For
                // example, an empty user id throws USER_ID even if the login name is empty too.
                String userId = userInfo.getUserId();
                if (userId == null || userId.length() == 0) {
                    throw new ApiDetailException(ApiDetailException.ErrorReason.USER_ID, ApiErrorCause.INVALID_USER_INFO);
                }
                String loginName = userInfo.getLoginName();
                if (loginName == null || loginName.length() == 0) {
                    throw new ApiDetailException(ApiDetailException.ErrorReason.LOGIN_NAME, ApiErrorCause.INVALID_USER_INFO);
                }
                // The contact and its preferences are read without null checks, so a user without
                // them fails here rather than with an ApiDetailException.
                String unitsOfMeasurement = userInfo.getContact().getUserPreferences().getUnitsOfMeasurement();
                if (unitsOfMeasurement != null && unitsOfMeasurement.length() != 0) {
                    invalidFlag = 0;
                }
                if (invalidFlag != 0) {
                    throw new ApiDetailException(ApiDetailException.ErrorReason.UNITS_OF_MEASUREMENT, ApiErrorCause.INVALID_USER_INFO);
                }
                // Reached only after all three fields are non-empty, so invalid user info is never
                // saved.
                userInfoRepository.saveUserInfo(userInfo);
                return;
            case 10:
                WauaRepository wauaRepository = (WauaRepository) this.receiver;
                Throwable wauaError = (Throwable) obj;
                // The failure is logged and tracked before onSubscriptionFailed runs; a lock
                // action is passed as the failed service action.
                jl.a_2.a.f(wauaError, "Failed to enable WAUA");
                wauaRepository.trackEvent(Event.ENABLE_WAUA_ERROR);
                wauaRepository.onSubscriptionFailed(new ServiceAction.ServiceActionLock(), wauaError);
                return;
            case 11:
                RequestPresenter.NetworkErrorView networkErrorView = (RequestPresenter.NetworkErrorView) this.receiver;
                // Only true shows the error; false leaves the view as it is, and nothing here
                // hides an error already shown.
                if ((Boolean) obj) {
                    networkErrorView.showNetworkError();
                }
                return;
            case 12:
                AddVehiclePresenter addVehiclePresenter = (AddVehiclePresenter) this.receiver;
                String url = (String) obj;
                // Each emitted url replaces the presenter's current one, so the latest page
                // visited wins.
                addVehiclePresenter.setCurrentUrl(url);
                return;
            case 13:
                ((io.reactivex.subjects.b_2) this.receiver).onNext(obj);
                return;
            case 14:
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) this.receiver;
                String password = (String) obj;
                ((ChangePasswordCurrentBinding) changePasswordActivity.binding.currentPassword).errorView.setVisibility(4);
                return;
            case 15:
                ((ChangePasswordPresenter.ChangePasswordView) this.receiver).setPasswordRequirements((Integer) obj);
                return;
            case 16:
                Activity webViewScreen = (WebViewScreen) this.receiver;
                kotlin.Unit closeEvent = (kotlin.Unit) obj;
                // -1 is Activity.RESULT_OK, so closing through this event reports success to the
                // caller.
                webViewScreen.setResult(-1);
                return;
            case 17:
                EnabledStatePresenter.EnabledView enabledView = (EnabledStatePresenter.EnabledView) this.receiver;
                Boolean isSettingsUpdateInProgress = (Boolean) obj;
                // The emitted flag is passed straight to showEnabled, so true shows the enabled
                // state and false does not.
                enabledView.showEnabled(isSettingsUpdateInProgress);
                return;
            case 18:
                NotificationSettingsPresenter.NotificationSettingsView notificationSettingsView = (NotificationSettingsPresenter.NotificationSettingsView) this.receiver;
                Boolean saved = (Boolean) obj;
                // The saved value is not checked; every emission shows the success message.
                notificationSettingsView.showSaveSuccess();
                return;
            case 19:
                PelteVoPresenter pelteVoPresenter = (PelteVoPresenter) this.receiver;
                Boolean deleteSuccessful = (Boolean) obj;
                // The delete result is ignored, so the disable event is tracked for every
                // emission, whether the flag is true or false.
                pelteVoPresenter.analytics.track(Event.GM_DISABLE);
                return;
            case 20:
                PelteVoPresenter2.PelteVoView pelteVoView = (PelteVoPresenter2.PelteVoView) this.receiver;
                PelteVoFeature pelteVoFeature = (PelteVoFeature) obj;
                // The feature value is ignored; any emission clears the schedule error.
                pelteVoView.hideScheduleError();
                return;
            case 21:
                MainActivity mainActivity = (MainActivity) this.receiver;
                kotlin.Unit refreshEvent = (kotlin.Unit) obj;
                // The vehicles are refreshed before the options menu is invalidated, so the
                // rebuilt menu can reflect the new vehicle list.
                mainActivity.refreshVehicles();
                mainActivity.invalidateOptionsMenu();
                return;
            case 22:
                MainPresenter mainPresenter = (MainPresenter) this.receiver;
                Boolean loaded = (Boolean) obj;
                String timesConnected = mainPresenter.featureFlags.getProperty("PROPERTY_TIMES_CONNECTED");
                String propertyName = ConnectionsNumber.EVENT.getPropertyName();
                HashMap hashMap = new HashMap<>();
                String numberPropertyName = ConnectionsNumber.NUMBER.getPropertyName();
                // A missing counter is reported as "0", so the event always carries a number
                // property.
                if (timesConnected == null) {
                    timesConnected = "0";
                }
                hashMap.put(numberPropertyName, timesConnected);
                // The counter is cleared only after its value has been copied into the map, so the
                // tracked event keeps the count from before the reset.
                mainPresenter.featureFlags.setProperty("PROPERTY_TIMES_CONNECTED", null);
                mainPresenter.featureFlags.trackConnectivity(new SecureStorageProvider(propertyName, hashMap));
                // Marks that the first load has finished; this branch sets it to false on every
                // call.
                mainPresenter.firstLoad = false;
                // TRUE is stored under "TRANSPORT" in the vehicle repository's secure storage each
                // time this runs.
                mainPresenter.vehicleRepository.secureStorage.put(Boolean.TRUE, "TRANSPORT");
                return;
            case 23:
                JourneysPresenter.JourneysView2 journeysView = (JourneysPresenter.JourneysView2) this.receiver;
                Boolean journeysLoaded = (Boolean) obj;
                // Progress is hidden before the list is refreshed; the loaded flag is not checked,
                // so both steps run for any value.
                journeysView.hideProgress();
                journeysView.refreshJourneys();
                return;
            case 24:
                JourneyStore journeyStore = (JourneyStore) this.receiver;
                Journey journey = (Journey) obj;
                // The cache key is built by androidx.activity.e_2.b on ".cached_journey_" with the
                // journey id appended, so each journey has its own entry and saving the same id
                // again replaces the earlier one.
                journeyStore.cache.put(journey, androidx.activity.e_2.b(".cached_journey_").append(journey.getId()).toString());
                return;
            case 25:
                JourneysExportPresenter.JourneysExportView journeysExportView = (JourneysExportPresenter.JourneysExportView) this.receiver;
                Boolean exported = (Boolean) obj;
                // Any value, true or false, finishes the export on the view.
                journeysExportView.finishExport();
                return;
            case 26:
                ((ParkedLocationPresenter.ParkedLocationView) this.receiver).setBeepEnabled((Boolean) obj);
                return;
            case 27:
                BeepFlashPresenter.BeepFlashView beepFlashView = (BeepFlashPresenter.BeepFlashView) this.receiver;
                BaseRemotePresenter.FeatureState featureState = (BaseRemotePresenter.FeatureState) obj;
                // Each feature state maps to one view call. LONG_DELAYED and DELAYED differ only
                // in the string shown, and REQUESTING, ACCEPTED and DELIVERED all show progress.
                switch (featureState) {
                    case OFF:
                        beepFlashView.showOff();
                        return;
                    case PREPARING:
                        beepFlashView.showReminder();
                        return;
                    case LONG_DELAYED:
                        beepFlashView.showDelayed(com.prireto.landrover.incontrolremote.ch.appstore.R.string.remote_notif_headsup);
                        return;
                    case DELAYED:
                        beepFlashView.showDelayed(com.prireto.landrover.incontrolremote.ch.appstore.R.string.remote_still_in_progress);
                        return;
                    case SUCCESS:
                        beepFlashView.showSuccess();
                        return;
                    case REQUESTING:
                    case ACCEPTED:
                    case DELIVERED:
                        beepFlashView.showInProgress();
                        return;
                    case FAIL:
                        // FAIL reads the display string from the failure attached to the state, so
                        // a FAIL state must carry a failure.
                        beepFlashView.showFailure(featureState.getFailure().displayStringRes);
                        return;
                    // Any other state leaves the view unchanged.
                    default:
                        return;
                }
            case 28:
                ClimateTabViewPresenter.View climateTabView = (ClimateTabViewPresenter.View) this.receiver;
                ClimateTabViewPresenter.ArrowState arrowState = (ClimateTabViewPresenter.ArrowState) obj;
                // The arrow state is passed through without any mapping.
                climateTabView.setArrowState(arrowState);
                return;
            default:
                // Kinds not listed above, including 6 and any number above 28, reach here, so they
                // need a StatusBarView receiver and a Throwable value.
                StatusBarPresenter.StatusBarView statusBarView = (StatusBarPresenter.StatusBarView) this.receiver;
                Throwable statusBarError = (Throwable) obj;
                // The normal status is shown before the error is logged, so a logging failure cannot
                // leave a stale status showing.
                statusBarView.showNormal();
                jl.a_2.a.e(statusBarError);
                return;
        }
    }
}
