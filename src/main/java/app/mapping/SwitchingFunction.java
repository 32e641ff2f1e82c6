/*
 * Implements one RxJava Function whose apply step is picked by the integer id given at
 * construction, and each branch is a separate mapping step for a different part of the app. Each
 * branch casts the receiver, the incoming value and, for id 30, the extra value to the types it
 * expects, then reads fields of the receiver or calls its methods. Most branches return a new
 * reactive source for a flat-map style operator, while a few build a value directly, such as the
 * range view data, the subscription detail view data or a stolen status. Apart from the fields set
 * in the constructors, no state is kept between calls. Any id without its own case, including 29,
 * reaches the default branch.
 */
package app.mapping;

import android.graphics.Point;

import account.DeleteAccountPresenter;
import alarm4.AlarmStateStream;
import analytics.DispatchFunction;
import animation.IndexedFunction;
import animation.TouchEventData;
import app.climate3.EccClimatePresenter;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.cvp.SwitchMapper;
import com.prireto.jaguar.api.peltevo.GuardianAlertResponse;
import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;
import com.prireto.jaguar.api.journey.JourneyMapper;
import com.prireto.jaguar.api.journey.JourneyService;
import com.prireto.jaguar.api.journey.WaypointPosition;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.api.socket.ServiceMessage;
import com.prireto.jaguar.api.vehicle.CombinationsOfEngineType;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import app.main2.ScheduleState;
import app.climate.TransportStatus;
import com.prireto.jaguar.api.vehicle.VehiclesResponse;
import com.prireto.jaguar.api.vehicle.status.charge.Charge;
import com.prireto.jaguar.api.vehicle.status.range.Range;
import com.prireto.jaguar.api.vehicle.stolen.VehicleServicesResponse;
import com.prireto.jaguar.api.vehicle.stolen.VehicleStolenStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionPackagesResponse;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributesResponse;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.main.more.solletor.toggle.ServiceTogglePresenter;
import com.prireto.jaguar.feature.main.range.RangeIcon;
import com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButtonPresenter;
import com.prireto.jaguar.feature.more.assistance.AssistancePresenter;
import com.prireto.jaguar.feature.more.subscriptions.ExpiryStatus;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName;
import com.prireto.jaguar.utils.TimeUtils;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.compat.ServiceUtils;
import app.factory2.DebugMenuPresenter;
import app.auth.DensityConverter;
import errors.IllegalStateError;
import app.feedback.FeedbackResultMapper;
import app.feedback.FeedbackStorage;
import app.feedback.FeedbackTask;
import app.feedback.ReferenceIdStore;
import formatting.RangeText;
import jalvano.AuthSwitchFunction;
import jalvano.ViolationState;
import jalvano.PelteVoRepository;
import jalvano.PelteVoService;
import app.journey.map.JourneyMapPresenterBase;
import kotlin.Pair;
import kotlin.Unit;
import logging.AppLogger;
import app.more.menu.MorePresenter;
import app.onboarding.LandingPresenter;
import app.di.providers5.VehicleTypesViewModel;
import app.range.RangeDetails;
import app.range.RangeDetailsForRangeView;
import app.range.RangeResources;
import app.remote2.AbstractRemoteFunctionController;
import app.remote2.MultiCallback;
import app.remote3.RemotePresenter;
import app.feedback2.FeedbackReport;
import account.requests.AuthSessionAction;
import account.requests.ResponseMapperFunction;
import app.resources.ResourceProvider;
import retrofit2.Response;
import app.view.rx.ViewClickObservable;
import peltevo.settings.consumers.PelteVoPresenter;
import app.stolen.StolenStatusModule;
import app.stolen.StolenStatusViewModel;
import app.subscription.SubscriptionDetailViewData;
import app.subscription.SubscriptionPresenter;
import app.subscription.SubscriptionViewDataMapper;
import feature.subscriptions.list.SubscriptionsRepository;
import app.injection2.ExpiryStatusCalculator;
import app.injection2.SubscriptionExpiryFormatter;
import app.injection2.SubscriptionPackageModel;
import app.range.summary.EvRangeSummary;
import app.range.summary.IceRangeSummary;
import app.range.summary.ImperialRangeValueProvider;
import app.range.summary.MetricRangeValueProvider;
import app.range.summary.PhevRangeSummary;
import app.range.summary.RangeValueProvider;
import app.toggle.ToggleCallbacks;
import app.units.RangeIconResolver;
import app.user.UserInfoRepository;
import weather.WeatherService;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.q0_2;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.joda.time.LocalDateTime;

/**
 * Function whose behaviour is selected by the id it was created with; the receiver is the
 * object the selected branch works on.
 */
public /* synthetic */ class SwitchingFunction implements Function {
    /**
     * Picks the branch that apply runs. It is fixed at construction, so the same instance always
     * maps the same way, and a receiver whose type does not match that branch fails with
     * ClassCastException on the first apply, not on construction.
     */
    public final /* synthetic */ int switchId;
    /**
     * The object the chosen branch works on, cast to a different type in each case. No branch
     * checks it for null first, so in most branches a null receiver fails with
     * NullPointerException the first time one of its members is read.
     */
    public final /* synthetic */ Object receiver;

    /**
     * Leaves extra null. Only case 30 reads extra, so an instance for id 30 built here would
     * filter for a null package.
     */
    public /* synthetic */ SwitchingFunction(int switchId, Object receiver) {
        this.switchId = switchId;
        this.receiver = receiver;
    }

    // Second captured value, set only by the branches that take two (30).
    public Object extra;

    /**
     * Chains to the two-argument constructor so that both final fields are assigned before extra
     * is stored.
     */
    public SwitchingFunction(int switchId, Object receiver, Object extra) {
        this(switchId, receiver);
        this.extra = extra;
    }

    /**
     * The type of value depends on the branch, for example an Integer, a List, a Throwable, a
     * Flowable or a RangeDetails. RxJava operators pass an exception thrown here, including a
     * failed cast, on as an onError signal rather than letting it escape.
     */
    @Override
    public final Object apply(Object value) {
        // Declared outside the switch because case 19 and case 28 use them. statusIndex starts at
        // 0, which case 19 keeps for "FULLYCHARGED". description starts empty, which case 28 keeps
        // when its table value is 14.
        int statusIndex = 0;
        String description = "";
        switch (this.switchId) {
            case 0: {
                // The Integer value is cast but not used. Each emission starts a new user info
                // fetch, so the upstream count decides how many fetches run.
                UserInfoRepository userInfoRepository = (UserInfoRepository) this.receiver;
                Integer num = (Integer) value;
                return userInfoRepository.fetchUserInfo();
            }
            case 1: {
                VehicleSubscriptionManager vehicleSubscriptionManager = (VehicleSubscriptionManager) this.receiver;
                // The incoming value is ignored. With an active VIN the branch follows that VIN's
                // changes; without one it returns the source that io.reactivex.o.g builds from the
                // empty string, so downstream must treat the empty string as "no vehicle".
                return vehicleSubscriptionManager.vehicleRepository.hasActiveVin() ? vehicleSubscriptionManager.vehicleRepository.observeActiveVinChanged().r() : io.reactivex.o.g("");
            }
            case 2: {
                PelteVoService pelteVoService = (PelteVoService) this.receiver;
                List list = (List) value;
                // Looks up the message with this attachment content type in the incoming list of
                // service messages. A null result means no such message, and the branch then
                // reports an empty alert.
                ServiceMessage serviceMessage = PelteVoService.Companion.findAlertMessage("application/wirelesscar.GuardianAlert-v1+json", list);
                PelteVoService.AlertResult alertResult;
                if (serviceMessage != null) {
                    // Any failure while reading the attachment with Gson, such as a malformed body
                    // or a missing field, turns into AlertEmpty, so a bad payload never errors the
                    // stream.
                    try {
                        ViolationState alert = pelteVoService.getGson().fromJson(serviceMessage.getAttachmentBody(), GuardianAlertResponse.class).getAlert();
                        alertResult = new PelteVoService.AlertResult.Valid(alert);
                    } catch (Throwable unused) {
                        alertResult = PelteVoService.AlertResult.AlertEmpty.INSTANCE;
                    }
                    if (alertResult == null) {
                        alertResult = PelteVoService.AlertResult.AlertEmpty.INSTANCE;
                    }
                } else {
                    alertResult = PelteVoService.AlertResult.AlertEmpty.INSTANCE;
                }
                Observable observable;
                // An empty alert maps to the shared source u_2.a and a valid alert to a source
                // wrapping its alert. Any other AlertResult subtype throws IllegalStateError, so a
                // new subtype needs its own branch here.
                if (alertResult instanceof PelteVoService.AlertResult.AlertEmpty) {
                    observable = io.reactivex.internal.operators.observable.u_2.a;
                } else {
                    if (!(alertResult instanceof PelteVoService.AlertResult.Valid)) {
                        throw new IllegalStateError();
                    }
                    observable = io.reactivex.i.x(((PelteVoService.AlertResult.Valid) alertResult).getPelteVoAlert());
                }
                return observable;
            }
            case 3: {
                JourneyService journeyService = (JourneyService) this.receiver;
                Throwable th = (Throwable) value;
                // Passes the failure through the service's errorMapper before it goes back into
                // the chain, so subscribers get the mapped error from io.reactivex.o.e rather than
                // the raw throwable.
                return io.reactivex.o.e(journeyService.errorMapper.map(th));
            }
            case 4: {
                AbstractRemoteFunctionController abstractRemoteFunctionController = (AbstractRemoteFunctionController) this.receiver;
                RemoteFunctionResponse remoteFunctionResponse = (RemoteFunctionResponse) value;
                // The response's second component is used as the VIN whose vehicle updates are
                // then observed.
                String vin = remoteFunctionResponse.component2();
                return abstractRemoteFunctionController.vehicleRepository.observeVehicle(vin);
            }
            case 5: {
                AbstractRemoteFunctionController abstractRemoteFunctionController2 = (AbstractRemoteFunctionController) this.receiver;
                Flowable flowable = (Flowable) value;
                // The value is itself a Flowable, as a retry or repeat handler receives it. Each
                // of its items is flat-mapped through MultiCallback id 8 with the same controller,
                // so that callback decides whether and when the chain goes on.
                return flowable.flatMap(new MultiCallback(8, abstractRemoteFunctionController2));
            }
            case 6: {
                VehiclesResponse.Vehicle vehicle = (VehiclesResponse.Vehicle) this.receiver;
                VehicleAttributesResponse vehicleAttributesResponse = (VehicleAttributesResponse) value;
                String vin = vehicle.getVin();
                // Keeps the VIN next to its attributes response, so downstream can tell which
                // vehicle each response belongs to once several vehicles' results are merged.
                return new Pair<>(vin, vehicleAttributesResponse);
            }
            case 7: {
                StolenStatusViewModel stolenStatusViewModel = (StolenStatusViewModel) this.receiver;
                String str2 = (String) value;
                // The incoming string goes both into the authorized call, through
                // AuthSessionAction id 3, and into the result mapping, through ResultMapper id 5,
                // so both see the same value.
                Single single = stolenStatusViewModel.session.callAuthorized(new AuthSessionAction(3, stolenStatusViewModel, str2));
                ResultMapper resultMapper = new ResultMapper(5, stolenStatusViewModel, str2);
                return new io.reactivex.internal.operators.single.r_2<>(single, resultMapper, null);
            }
            case 8: {
                StolenStatusModule stolenStatusModule = (StolenStatusModule) this.receiver;
                Response apiResponse = (Response) value;
                // A 204 reply has no body, so it counts as not stolen without reading one.
                // Otherwise a null body, a null service list or an empty service list also give
                // false.
                if (apiResponse.raw().code() != 204) {
                    VehicleServicesResponse vehicleServicesResponse = (VehicleServicesResponse) apiResponse.body();
                    if (vehicleServicesResponse != null && vehicleServicesResponse.getServices() != null && !vehicleServicesResponse.getServices().isEmpty()) {
                        // Returns true at the first service whose id ends with either suffix. For
                        // example, the services ["A", "B14_@NGTP"] give true on the second item,
                        // and ["A", "B"] reach the false result below.
                        for (String next : vehicleServicesResponse.getServices()) {
                            if (next.endsWith("14_@NGTP") || next.endsWith("15_@NGTP")) {
                                return new VehicleStolenStatus(true);
                            }
                        }
                    }
                }
                return new VehicleStolenStatus(false);
            }
            case 9: {
                // The receiver must be a RemoteCommandController. The wake-up state of the vehicle
                // named by the response VIN is refreshed, which the wake-up check then reads.
                AbstractRemoteFunctionController abstractRemoteFunctionController3 = (AbstractRemoteFunctionController) this.receiver;
                RemoteFunctionResponse remoteFunctionResponse2 = (RemoteFunctionResponse) value;
                // Unlike case 4, this branch reads the VIN with getVin and returns the
                // repository's fetch instead of a stream of vehicle updates.
                return abstractRemoteFunctionController3.vehicleRepository.fetchWakeUpStatus(remoteFunctionResponse2.getVin());
            }
            case 10: {
                WeatherService weatherService = (WeatherService) this.receiver;
                Throwable th2 = (Throwable) value;
                // The tag is set on the shared log sink just before logError, so the error line
                // carries it. After logging, the error is mapped the same way as in case 3.
                AppLogger.LogSink logSink = AppLogger.tree;
                logSink.tag("WeatherService");
                logSink.logError(th2, "Get weather condition error");
                return io.reactivex.o.e(weatherService.errorMapper.map(th2));
            }
            case 11: {
                AlarmStateStream alarmStateStream = (AlarmStateStream) this.receiver;
                String str3 = (String) value;
                // Three boolean sources feed the alarm state: dismiss flag changes, vehicle status
                // mapped by SwitchMapper id 8, and the ALOFF service subject mapped by
                // JourneyMapper id 5.
                io.reactivex.internal.operators.observable.m_2 dismissChanges = alarmStateStream.dismissFlag.dismissed.p();
                Observable vehicleUpdates = alarmStateStream.vehicleRepository.observeVehicleStatus(str3);
                SwitchMapper switchMapper = new SwitchMapper(8);
                io.reactivex.internal.operators.observable.m_2 vehicleChanges = new q0_2<>(vehicleUpdates, switchMapper).p();
                io.reactivex.subjects.a_2 serviceState = alarmStateStream.alarmSettings.getServiceSubject(ServiceName.ALOFF);
                JourneyMapper journeyMapper = new JourneyMapper(5);
                // AlarmState::new takes the three booleans in the order the sources are passed:
                // dismiss, vehicle, service. Reordering the sources therefore swaps the meaning of
                // its fields.
                io.reactivex.internal.operators.observable.m_2 combined = io.reactivex.i.d(dismissChanges, vehicleChanges,
                        new q0_2<>(serviceState, journeyMapper), (io.reactivex.functions.Function3<Boolean, Boolean, Boolean, AlarmStateStream.AlarmState>) AlarmStateStream.AlarmState::new).p();
                ToggleCallbacks toggleCallbacks = new ToggleCallbacks(7);
                io.reactivex.internal.functions.a_2.m_2 defaultConsumer = io.reactivex.internal.functions.a_2.d;
                io.reactivex.internal.functions.a_2.l_2 defaultAction = io.reactivex.internal.functions.a_2.c;
                // Wraps the combined stream with ToggleCallbacks id 7 plus the library's default
                // consumer and action, then maps each state through ResponseMapperFunction id 9.
                io.reactivex.internal.operators.observable.p_2 withCallbacks = new io.reactivex.internal.operators.observable.p_2<>(combined,
                        toggleCallbacks, defaultConsumer, defaultAction);
                ResponseMapperFunction responseMapperFunction = new ResponseMapperFunction(9);
                return new q0_2<>(withCallbacks, responseMapperFunction);
            }
            case 12: {
                AlertHostPresenter alertHostPresenter = (AlertHostPresenter) this.receiver;
                Boolean bool = (Boolean) value;
                // The Boolean trigger is ignored. Each emission switches to the current alarm
                // state source of the presenter.
                return alertHostPresenter.alarmStateStream.getMaybe();
            }
            case 13: {
                DebugMenuPresenter debugMenuPresenter = (DebugMenuPresenter) this.receiver;
                Unit unit = (Unit) value;
                // Each Unit trigger runs the notifier with the presenter's logger and subscribes
                // to it on the presenter's main scheduler.
                return debugMenuPresenter.notifier.execute(debugMenuPresenter.logger).subscribeOn(debugMenuPresenter.mainScheduler);
            }
            case 14: {
                LandingPresenter landingPresenter = (LandingPresenter) this.receiver;
                InAppUpdateRepository.AvailabilityStatus availabilityStatus = (InAppUpdateRepository.AvailabilityStatus) value;
                // The availability status is not looked at. Every status, whatever its value,
                // registers the download listener on the io scheduler.
                return landingPresenter.registerDownloadListenerUseCase.getCompletable().subscribeOn(landingPresenter.ioScheduler);
            }
            case 15:
                return ((JourneyMapPresenterBase) this.receiver).toLatLng((WaypointPosition) value);
            case 16: {
                MorePresenter morePresenter = (MorePresenter) this.receiver;
                Locale locale = (Locale) value;
                // Builds the guides source for the emitted locale, so a locale change gives a
                // fresh list. It goes through J with the io scheduler.
                return morePresenter.availableGuides.createObservable(locale).J(morePresenter.ioScheduler);
            }
            case 17: {
                PelteVoPresenter pelteVoPresenter = (PelteVoPresenter) this.receiver;
                String str4 = (String) value;
                PelteVoRepository pelteVoRepository = pelteVoPresenter.pelteVoRepository;
                // The authorized call gets AuthSwitchFunction id 0 with the repository and the
                // emitted string, so the call made after any session handling uses that string.
                return pelteVoRepository.authRepository.callAuthorized(new AuthSwitchFunction(0, pelteVoRepository, str4));
            }
            case 18: {
                ServiceTogglePresenter.ToggleView toggleView = (ServiceTogglePresenter.ToggleView) this.receiver;
                int[] iArr = (int[]) value;
                ViewClickObservable stateRelay = toggleView.getRefreshRelay();
                // The emitted int array is captured in IndexedFunction id 19, so every later
                // refresh event from the view is mapped with that same array.
                IndexedFunction indexedFunction = new IndexedFunction(19, iArr);
                return new q0_2<>(stateRelay, indexedFunction);
            }
            case 19: {
                RangeResources rangeResources = (RangeResources) this.receiver;
                RangeDetails rangeDetails = (RangeDetails) value;
                RangeIcon icon;
                // Uses the resolver only when the range is valid for the status bar. Otherwise an
                // ICE vehicle or a missing charge gives NOT_CONNECTED_ICE, a "WIRED" charging
                // method gives CONNECTED, and anything else gives NOT_CONNECTED_UNKNOWN.
                if (rangeDetails.range.isValidForStatusBar(rangeDetails.vehicleType)) {
                    icon = RangeIconResolver.resolveRangeIcon(rangeDetails.vehicleType, rangeDetails.charge);
                } else {
                    Charge charge = rangeDetails.charge;
                    VehicleType vehicleType = rangeDetails.vehicleType;
                    if (vehicleType == VehicleType.ICE || charge == null) {
                        icon = RangeIcon.NOT_CONNECTED_ICE;
                    } else if ("WIRED".equals(charge.getChargingMethod())) {
                        icon = RangeIcon.CONNECTED;
                    } else {
                        icon = RangeIcon.NOT_CONNECTED_UNKNOWN;
                    }
                }
                // The title starts as the generic title and is replaced only for PHEV and BEV, so
                // ICE and a null type keep it.
                String string = rangeResources.resourceProvider.getString(R.string.range_overview_title);
                if (rangeDetails.vehicleType == VehicleType.PHEV) {
                    string = rangeResources.resourceProvider.getString(R.string.range_overview_phev_title);
                } else if (rangeDetails.vehicleType == VehicleType.BEV) {
                    string = rangeResources.resourceProvider.getString(R.string.range_overview_ev_title);
                }
                ResourceProvider resourceProvider = rangeResources.resourceProvider;
                Range range = rangeDetails.range;
                VehicleType vehicleType2 = rangeDetails.vehicleType;
                boolean isMetric = rangeDetails.isMetric;
                RangeValueProvider valueProvider;
                // The metric flag picks both the value provider and the unit string, so the
                // numbers and the unit label always agree.
                if (isMetric) {
                    valueProvider = new MetricRangeValueProvider(vehicleType2);
                } else {
                    valueProvider = new ImperialRangeValueProvider(vehicleType2);
                }
                String units = resourceProvider.getString(isMetric ? R.string.units_km : R.string.units_mi);
                // Maps the enum ordinal to a summary type: ordinal 0 gives IceRangeSummary, 1
                // gives EvRangeSummary and 2 gives PhevRangeSummary. For example, ordinal 1 gives
                // 2, which selects the EV summary. A null type (-1) or any later constant throws
                // AssertionError, so reordering or adding VehicleType constants changes this
                // choice.
                int summaryType = vehicleType2 == null ? -1 : vehicleType2.ordinal() + 1;
                RangeText rangeText;
                if (summaryType == 1) {
                    rangeText = new IceRangeSummary(resourceProvider, range, valueProvider, units);
                } else if (summaryType == 2) {
                    rangeText = new EvRangeSummary(resourceProvider, range, valueProvider, units);
                } else if (summaryType == 3) {
                    rangeText = new PhevRangeSummary(resourceProvider, range, valueProvider, units);
                } else {
                    throw new AssertionError("There is no available formatter for given vehicle type");
                }
                String key = rangeText.getKey();
                // An empty summary key is shown as the mdash resource instead of a blank.
                if (key.length() == 0) {
                    key = rangeResources.resourceProvider.getString(R.string.mdash);
                }
                // The value passed in the refreshing position of the view data is taken from
                // rangeDetailsAvailable.
                boolean isRefreshing = rangeDetails.rangeDetailsAvailable;
                ResourceProvider resourceProvider2 = rangeResources.resourceProvider;
                VehicleType vehicleType3 = rangeDetails.vehicleType;
                Charge charge2 = rangeDetails.charge;
                String chargingStatus = charge2 == null ? null : charge2.getChargingStatus();
                // A null charge or a null status becomes the empty string, which like any unlisted
                // status reaches default and gives -1. "FULLYCHARGED" keeps the starting 0.
                switch (chargingStatus == null ? "" : chargingStatus) {
                    case "CHARGING":
                        statusIndex = 2;
                        break;
                    case "FULLYCHARGED":
                        break;
                    case "DELAY_INITIALIZATION":
                        statusIndex = 4;
                        break;
                    case "PAUSED":
                        statusIndex = 6;
                        break;
                    case "NOTCONNECTED":
                        statusIndex = 7;
                        break;
                    case "INITIALIZATION":
                        statusIndex = 5;
                        break;
                    case "FAULT":
                        statusIndex = 9;
                        break;
                    case "UNKNOWN":
                        statusIndex = 8;
                        break;
                    case "BULKCHARGED":
                        statusIndex = 1;
                        break;
                    case "WAITINGTOCHARGE":
                        statusIndex = 3;
                        break;
                    default:
                        statusIndex = -1;
                        break;
                }
                String str = null;
                // 0 means no status resource is shown
                int statusRes = 0;
                // Indices 0 and 1 share the complete text and 4 and 5 share the initializing text.
                // Indices 7, 8, 9 and -1 set nothing, so for those statuses the view gets a null
                // status string.
                switch (statusIndex) {
                    case 0:
                    case 1:
                        statusRes = R.string.range_overview_charging_complete;
                        break;
                    case 2:
                        // charge2 is not null here, because index 2 comes only from a "CHARGING"
                        // status read from it. A null or negative minute count gives the
                        // no-time-remaining text instead of a time.
                        Integer minutesToFullyCharged = charge2.getMinutesToFullyCharged();
                        if (minutesToFullyCharged == null || minutesToFullyCharged.intValue() < 0) {
                            statusRes = R.string.range_overview_no_time_remaining;
                        } else {
                            String remaining = resourceProvider2.getString(R.string.range_overview_remaining);
                            // Joins the formatted time, a space and the remaining text. Only the
                            // remaining part is upper-cased for PHEV, so the time text keeps its
                            // own case.
                            str = TimeUtils.formatTimeRemaining(resourceProvider2, minutesToFullyCharged) + ' '
                                    + (VehicleType.PHEV == vehicleType3 && remaining != null ? remaining.toUpperCase() : remaining);
                        }
                        break;
                    case 3:
                        statusRes = R.string.range_overview_waiting_to_charge;
                        break;
                    case 4:
                    case 5:
                        statusRes = R.string.range_overview_initializing;
                        break;
                    case 6:
                        statusRes = R.string.range_overview_paused;
                        break;
                    default:
                        break;
                }
                // Loads the chosen text and upper-cases it for PHEV using the default locale. A
                // status string already built in case 2 is left as it is.
                if (statusRes != 0) {
                    str = resourceProvider2.getString(statusRes);
                    if (VehicleType.PHEV == vehicleType3 && str != null) {
                        str = str.toUpperCase();
                    }
                }
                VehicleType vehicleType4 = rangeDetails.vehicleType;
                // The validity check uses the metric flag as well as the vehicle type, so the same
                // range can be valid in one unit system and not in the other.
                boolean isValid = rangeDetails.range.isValid(vehicleType4, rangeDetails.isMetric);
                return new RangeDetailsForRangeView(icon, string, key, isRefreshing, str, vehicleType4, isValid);
            }
            case 20: {
                RemotePresenter.RemoteView2 remoteView = (RemotePresenter.RemoteView2) this.receiver;
                String str5 = (String) value;
                // The emitted string is ignored. Each emission returns the view's current remote
                // buttons.
                return remoteView.getRemoteButtons();
            }
            case 21: {
                ClimateButtonPresenter climateButtonPresenter = (ClimateButtonPresenter) this.receiver;
                TouchEventData touchEventData = (TouchEventData) value;
                Point point = ClimateButtonPresenter.buttonCenter;
                DensityConverter densityConverter = climateButtonPresenter.viewUtils;
                Point point2 = touchEventData.point;
                // Each axis is converted from px to dp separately and cast to int, which
                // truncates: a converted 27.9 becomes 27. The original event is kept unchanged.
                return new TouchEventData(touchEventData.event, new Point((int) densityConverter.pxToDp(point2.x), (int) densityConverter.pxToDp(point2.y)));
            }
            case 22: {
                EccClimatePresenter eccClimatePresenter = (EccClimatePresenter) this.receiver;
                String str6 = (String) value;
                // Combines the vehicle status, the transport mode, the vehicle type and the
                // climate-inhibited flag. EvStatus::new takes them in that order, which the
                // Function4 type arguments must match.
                return io.reactivex.i.c(eccClimatePresenter.vehicleRepository.observeVehicleStatus(str6), eccClimatePresenter.transportModeUseCase.observe(), eccClimatePresenter.vehicleTypeUseCase.getMaybe(), eccClimatePresenter.climateInhibitedByCacUseCase.getMaybe(),
                        (io.reactivex.functions.Function4<VehicleStatus, ScheduleState, VehicleType, Boolean, TransportStatus>) TransportStatus.EvStatus::new);
            }
            case 23: {
                if (this.receiver instanceof com.prireto.jaguar.feature.more.account.connectaccounts.ConnectAccountsPresenter.ConnectAccountsView) {
                    // Connect accounts' retryWhen: each error goes through LambdaDispatcher 28.
                    return ((Flowable) value).flatMap((Function) new analytics.LambdaDispatcher(28, this.receiver));
                }
                // The error was shown by the chain's error consumer; the click stream is subscribed
                // again, so the button keeps working after a failed call.
                io.reactivex.i errors = (io.reactivex.i) value;
                return errors.map(error -> Unit.INSTANCE);
            }
            case 24: {
                DeleteAccountPresenter deleteAccountPresenter = (DeleteAccountPresenter) this.receiver;
                // The confirm event is tracked when apply runs, which is before and apart from any
                // subscription to the returned Single. So it is recorded even if that Single is
                // never subscribed to or fails.
                deleteAccountPresenter.analytics.track(Event.DELETE_ACCOUNT_CONFIRM);
                Single single = deleteAccountPresenter.userInfoRepository.getUserInfo().r();
                DispatchingFunction dispatchingFunction = new DispatchingFunction(29, deleteAccountPresenter);
                // The user info result is then handled by DispatchingFunction id 29 with the same
                // presenter.
                return new io.reactivex.internal.operators.single.j_2<>(single, dispatchingFunction);
            }
            case 25: {
                AssistancePresenter.AssistanceView assistanceView = (AssistancePresenter.AssistanceView) this.receiver;
                Set set = (Set) value;
                // Two side effects on the view: loading follows whether the set holds the SVT
                // service, and the button follows whether it holds the bCall service. The returned
                // flag repeats the SVT check on the same set, so it always matches the loading
                // state just set.
                assistanceView.setLoading(ServiceUtils.hasSvtService(set));
                assistanceView.setButtonEnabled(ServiceUtils.hasBcallService(set));
                return Boolean.valueOf(ServiceUtils.hasSvtService(set));
            }
            case 26: {
                ReferenceIdStore referenceIdStore = (ReferenceIdStore) this.receiver;
                FeedbackReport feedbackReport = (FeedbackReport) value;
                FeedbackStorage feedbackStorage = referenceIdStore.storage;
                // FeedbackTask id 0 and FeedbackResultMapper id 0 share the same storage, and the
                // mapper also gets the emitted report, so the task's result is handled together
                // with that report.
                FeedbackTask feedbackTask = new FeedbackTask(0, feedbackStorage);
                io.reactivex.internal.operators.single.l_2 taskSingle = new io.reactivex.internal.operators.single.l_2<>(feedbackTask);
                FeedbackResultMapper feedbackResultMapper = new FeedbackResultMapper(0, feedbackStorage, feedbackReport);
                io.reactivex.internal.operators.single.j_2 resultSingle = new io.reactivex.internal.operators.single.j_2<>(taskSingle,
                        feedbackResultMapper);
                ToggleCallbacks toggleCallbacks = new ToggleCallbacks(0);
                // Adds ToggleCallbacks id 0 to the result and applies m with the storage's own
                // scheduler.
                return new io.reactivex.internal.operators.single.f_2<>(resultSingle, toggleCallbacks).m(feedbackStorage.scheduler);
            }
            case 27: {
                VehicleTypesViewModel vehicleTypesViewModel = (VehicleTypesViewModel) this.receiver;
                Boolean bool2 = (Boolean) value;
                // When the flag is false, a single ALL combination is emitted and the use case is
                // not observed. When it is true, the use case's vehicle types are mapped through
                // DispatchFunction id 23.
                if (!bool2.booleanValue()) {
                    return io.reactivex.i.x(CombinationsOfEngineType.ALL);
                }
                Observable vehicleTypes = vehicleTypesViewModel.vehicleTypesUseCase.observe();
                DispatchFunction dispatchFunction = new DispatchFunction(23);
                return new q0_2<>(vehicleTypes, dispatchFunction);
            }
            case 28: {
                SubscriptionPresenter subscriptionPresenter = (SubscriptionPresenter) this.receiver;
                SubscriptionPackageModel subscriptionPackageModel = (SubscriptionPackageModel) value;
                SubscriptionViewDataMapper subscriptionViewDataMapper = subscriptionPresenter.subscriptionMapper;
                Date date = null;
                // The expiry date is used only when the package allows showing it. Otherwise null
                // goes to both the status calculator and the expiry formatter.
                if (subscriptionPackageModel.subscriptionPackage.getCanShowDate()) {
                    date = subscriptionPackageModel.expiryDate;
                }
                // Read on every apply, so the expiry status reflects the time of mapping, not the
                // time the presenter was created.
                LocalDateTime now = LocalDateTime.now();
                ExpiryStatus calculateStatus = ExpiryStatusCalculator.calculateStatus(date, now);
                // If packageIcons.get returns null for a package, the intValue call throws
                // NullPointerException.
                int intValue = ((Number) subscriptionViewDataMapper.packageIcons.get(subscriptionPackageModel.subscriptionPackage)).intValue();
                SubscriptionPackageName subscriptionPackage = subscriptionPackageModel.subscriptionPackage;
                // Indexed by the package enum ordinal. It has 14 entries, so ordinals 0 to 13 are
                // covered and any further constant fails with ArrayIndexOutOfBoundsException. For
                // example, ordinal 0 gives 4, which selects the secure_tracker_pro title and
                // description.
                int[] packageMapping = {4, 2, 1, 8, 6, 3, 5, 7, 9, 10, 11, 12, 13, 14};
                String str;
                switch (packageMapping[subscriptionPackage.ordinal()]) {
                    case 1:
                        str = subscriptionViewDataMapper.resourceResolver.getString(R.string.subscription_screen_title_remote);
                        break;
                    case 2:
                        str = subscriptionViewDataMapper.resourceResolver.getString(R.string.subscription_screen_title_secure);
                        break;
                    case 3:
                        str = subscriptionViewDataMapper.resourceResolver.getString(R.string.subscription_screen_title_protect);
                        break;
                    case 4:
                        str = subscriptionViewDataMapper.resourceResolver.getString(R.string.subscription_screen_title_secure_tracker_pro);
                        break;
                    case 5:
                        str = subscriptionViewDataMapper.resourceResolver.getString(R.string.subscription_screen_title_remote_premium);
                        break;
                    case 6:
                        str = subscriptionViewDataMapper.resourceResolver.getString(R.string.subscription_screen_title_remote_secure);
                        break;
                    case 7:
                        str = subscriptionViewDataMapper.resourceResolver.getString(R.string.subscription_screen_title_proservices);
                        break;
                    case 8:
                        str = subscriptionViewDataMapper.resourceResolver.getString(R.string.subscription_screen_title_incontrol_remote);
                        break;
                    case 9:
                        str = subscriptionViewDataMapper.resourceResolver.getString(R.string.subscription_title_onlinepack);
                        break;
                    case 10:
                        str = subscriptionViewDataMapper.resourceResolver.getString(R.string.subscription_title_onlinepack_nodata);
                        break;
                    case 11:
                        str = subscriptionViewDataMapper.resourceResolver.getString(R.string.subscription_title_navpro);
                        break;
                    case 12:
                        str = subscriptionViewDataMapper.resourceResolver.getString(R.string.subscription_title_pivipro);
                        break;
                    case 13:
                        str = subscriptionViewDataMapper.resourceResolver.getString(R.string.subscription_title_wifienabled);
                        break;
                    case 14:
                        // Table value 14 gives an empty title, and in the second switch it leaves
                        // description empty.
                        str = "";
                        break;
                    default:
                        throw new IllegalStateError();
                }
                // The same status and date that were passed to the calculator are formatted here,
                // so the expiry text matches the color and style chosen below.
                String formatExpiry = subscriptionViewDataMapper.expiryStatusMapper.formatExpiry(calculateStatus, date);
                SubscriptionPackageName subscriptionPackage2 = subscriptionPackageModel.subscriptionPackage;
                // Uses the same table as the title switch, so the title and the description always
                // come from the same table value. Each description is formatted with the brand
                // name resource as its argument.
                switch (packageMapping[subscriptionPackage2.ordinal()]) {
                    case 1:
                        description = subscriptionViewDataMapper.resourceResolver.getFormattedString(R.string.subscription_description_title_remote, subscriptionViewDataMapper.resourceResolver.getString(R.string.brand_name));
                        break;
                    case 2:
                        description = subscriptionViewDataMapper.resourceResolver.getFormattedString(R.string.subscription_description_title_secure, subscriptionViewDataMapper.resourceResolver.getString(R.string.brand_name));
                        break;
                    case 3:
                        description = subscriptionViewDataMapper.resourceResolver.getFormattedString(R.string.subscription_description_protect, subscriptionViewDataMapper.resourceResolver.getString(R.string.brand_name));
                        break;
                    case 4:
                        description = subscriptionViewDataMapper.resourceResolver.getFormattedString(R.string.subscription_description_title_secure_tracker_pro, subscriptionViewDataMapper.resourceResolver.getString(R.string.brand_name));
                        break;
                    case 5:
                        description = subscriptionViewDataMapper.resourceResolver.getFormattedString(R.string.subscription_description_remote_premium, subscriptionViewDataMapper.resourceResolver.getString(R.string.brand_name));
                        break;
                    case 6:
                        description = subscriptionViewDataMapper.resourceResolver.getFormattedString(R.string.subscription_description_title_remote_secure, subscriptionViewDataMapper.resourceResolver.getString(R.string.brand_name));
                        break;
                    case 7:
                        description = subscriptionViewDataMapper.resourceResolver.getFormattedString(R.string.subscription_description_proservices, subscriptionViewDataMapper.resourceResolver.getString(R.string.brand_name));
                        break;
                    case 8:
                        description = subscriptionViewDataMapper.resourceResolver.getFormattedString(R.string.subscription_description_title_incontrol_remote, subscriptionViewDataMapper.resourceResolver.getString(R.string.brand_name));
                        break;
                    case 9:
                        description = subscriptionViewDataMapper.resourceResolver.getFormattedString(R.string.subscription_description_onlinepack, subscriptionViewDataMapper.resourceResolver.getString(R.string.brand_name));
                        break;
                    case 10:
                        description = subscriptionViewDataMapper.resourceResolver.getFormattedString(R.string.subscription_description_onlinepack_nodata, subscriptionViewDataMapper.resourceResolver.getString(R.string.brand_name));
                        break;
                    case 11:
                        description = subscriptionViewDataMapper.resourceResolver.getFormattedString(R.string.subscription_description_navpro, subscriptionViewDataMapper.resourceResolver.getString(R.string.brand_name));
                        break;
                    case 12:
                        description = subscriptionViewDataMapper.resourceResolver.getFormattedString(R.string.subscription_description_pivipro, subscriptionViewDataMapper.resourceResolver.getString(R.string.brand_name));
                        break;
                    case 13:
                        description = subscriptionViewDataMapper.resourceResolver.getFormattedString(R.string.subscription_description_wifienabled, subscriptionViewDataMapper.resourceResolver.getString(R.string.brand_name));
                        break;
                    case 14:
                        break;
                    default:
                        throw new IllegalStateError();
                }
                // Logs the package and its description on every mapping.
                AppLogger.tree.logMessage(subscriptionPackage2 + " " + description);
                int expiryStyleResource = SubscriptionExpiryFormatter.expiryStyleResource(calculateStatus);
                ResourceProvider colorProvider;
                int colorRes;
                // EXPIRED and LONG_EXPIRED share a color. Any other status throws
                // IllegalStateError, so a new ExpiryStatus needs a color here.
                switch (calculateStatus) {
                    case ACTIVE:
                        colorProvider = subscriptionViewDataMapper.resourceResolver;
                        colorRes = R.color.subscription_detail_expiration_active;
                        break;
                    case EXPIRES_SOON:
                        colorProvider = subscriptionViewDataMapper.resourceResolver;
                        colorRes = R.color.subscription_detail_expiration_expiring;
                        break;
                    case EXPIRED:
                    case LONG_EXPIRED:
                        colorProvider = subscriptionViewDataMapper.resourceResolver;
                        colorRes = R.color.subscription_detail_expiration_expired;
                        break;
                    default:
                        throw new IllegalStateError();
                }
                int color = colorProvider.getColor(colorRes);
                return new SubscriptionDetailViewData(intValue, str, formatExpiry, description, expiryStyleResource, color);
            }
            case 30: {
                // The subscription detail screen: for each active VIN, the packages of that vehicle
                // as models, of which only the screen's package goes on.
                app.injection2.ActiveVehicleObserver observer = (app.injection2.ActiveVehicleObserver) this.receiver;
                // Compared by identity below, which works because SubscriptionPackageName is an
                // enum.
                final SubscriptionPackageName wantedPackage = (SubscriptionPackageName) this.extra;
                String vin = (String) value;
                final app.injection2.SubscriptionPackageMapper packageMapper = observer.subscriptionMapper;
                // The package list for the VIN is wrapped in a source and then flattened, so each
                // matching model is emitted on its own. A VIN without the wanted package emits
                // nothing.
                return io.reactivex.i.of(observer.vehicleUpdater.packagesForVin(vin)).flatMapIterable(packages -> {
                    java.util.ArrayList<SubscriptionPackageModel> wanted = new java.util.ArrayList<>();
                    // The mapper runs again for each emitted list, so the models reflect that list
                    // rather than an earlier result.
                    List<SubscriptionPackageModel> models = packageMapper.map((List) packages);
                    for (SubscriptionPackageModel model : models) {
                        if (model.subscriptionPackage == wantedPackage) {
                            wanted.add(model);
                        }
                    }
                    return wanted;
                });
            }
            default: {
                // Reached by every id without its own case, including 29. It parses the response's
                // packages through the repository's local store.
                SubscriptionsRepository subscriptionsRepository = (SubscriptionsRepository) this.receiver;
                SubscriptionPackagesResponse subscriptionPackagesResponse = (SubscriptionPackagesResponse) value;
                Type responseType = SubscriptionsRepository.packageListType;
                return subscriptionsRepository.localStore.parsePackages(subscriptionPackagesResponse);
            }
        }
    }
}
