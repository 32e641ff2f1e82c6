/*
 * Runs one of many unrelated presenter, view and service actions on a single incoming value,
 * chosen by the integer kind fixed at construction. Each instance holds two context objects,
 * target and payload, whose required types depend on kind. g casts them and the incoming argument
 * to those types, so objects of the wrong type make a cast throw ClassCastException only when the
 * callback fires. Many branches update a view, track an analytics event, push a value into a
 * subject or build a service. The PelteVo and TelbeRio branches also build and subscribe new
 * reactive chains.
 */
package account.requests;

import android.graphics.Point;

import account.DeleteAccountPresenter;

import airquality.AirQualityItem;
import airquality.DialDataMapper;

import analytics.AnalyticsTracker;

import animation.LambdaDispatcher;
import animation.PointPair;
import animation.TouchAnimationContract;

import app.climate.button.ClimateActions;
import app.climate.remote.ClimatePresenter;
import app.peltevo.PelteVoAlertPresenter;
import app.location.VehiclePositionStub;
import app.logging.NetworkEventPublisher;
import app.mapping.ActionInfoMapper;
import app.onboarding2.SelleRelPresenter;
import app.recommendation.RecommendationForView;
import app.recommendation.RecommendationSwitchMaps;
import app.remote.vehicle.RxDispatcher;
import app.remote2.ConnectivityErrorHandler;
import app.remote2.RemoteFunctionApi;
import app.remote2.RemoteMapper;
import app.remote2.ResultFilter;
import app.remote2.RxCallbacks;
import app.rules.RulesBasePresenter;
import app.ui.HealthAlertFilter;
import app.ui.HtmlTextUtils;

import collections.EmptyList;
import collections.ListUtils;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.airquality.AirQualityReading;
import com.prireto.jaguar.api.airquality.AirQualityResult;
import com.prireto.jaguar.api.airquality.HealthRecommendation;
import com.prireto.jaguar.api.location.data.VehiclePosition;
import com.prireto.jaguar.api.pin.ChangePinManager;
import com.prireto.jaguar.api.remote.RemoteFunctionFailure;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.status.odometer.Odometer;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.feature.main.MainPresenter;
import com.prireto.jaguar.feature.main.more.solletor.toggle.WakeUpTimerPresenter;
import com.prireto.jaguar.feature.main.parkedlocation.ParkedLocationPresenter;
import com.prireto.jaguar.feature.main.parkedlocation.airquality.AqMeasurementType;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashButtonPresenter;
import com.prireto.jaguar.feature.main.stolenalert.StolenAlertPresenter;
import com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionPresenter;
import com.prireto.jaguar.feature.more.feedback.FeedbackPresenter;
import com.prireto.jaguar.feature.onboarding.guides.SelleRelLaunchContext;
import com.prireto.jaguar.feature.pin.BiometricsHelperPresenter;
import com.prireto.jaguar.feature.pin.changepin.ChangePinPresenter;
import com.prireto.jaguar.feature.signin.SignInPresenter;
import com.prireto.jaguar.logger.events.RemoteServiceResultEvent;
import com.prireto.jaguar.router.Screen;
import com.prireto.landrover.incontrolremote.ch.appstore.R;


import errors.IllegalStateError;

import app.ev.notification.SyteNoViewModelImpl;
import app.syteno.UpdateSyteNoSettingUseCase;
import app.syteno.ValidSyteNoSetting;

import peltevo.PelteVoActionConsumer;
import peltevo.PelteVoPresenter;
import peltevo.PinVinIdFactory;
import peltevo.UpdateTimeConsumer;
import peltevo.UpdateTimeMapper;

import okhttp3.OkHttpClient;

import io.reactivex.functions.f_2;
import io.reactivex.internal.operators.observable.o1_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.internal.operators.observable.x1_2;
import io.reactivex.o;

import telberio.ConfirmedConsumer;
import telberio.TelbeRioEvents;
import telberio.TelbeRioPresenter;

import kotlin.Pair;

import log.AppLogger;

import org.joda.time.DateTime;

import cl.GuardianUserSettingsSwitchPresenter;


import text.split.Strings;
import text.split.TextUtils2;

import weather.WeatherService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Consumer that runs one of several presenter callbacks, selected by {@code kind}.
 */
public class SwitchConsumer implements f_2 {
    /**
     * Main context object of the selected branch, usually the presenter, service or view whose
     * fields or methods the branch uses; its required type is set by kind, e.g. ChangePinManager
     * for 1 and WeatherService for 3.
     */
    public final Object target;
    /**
     * Second context object, often the view paired with target's presenter (kinds 7, 9, 10) or the
     * value to apply (ServiceType for 2, ValidSyteNoSetting for 5 and 6); kinds 4 and 19 swap the
     * roles, passing the view as target and the presenter here.
     */
    public final Object payload;
    /**
     * Selects the branch that g runs; being final, it makes one instance perform the same action
     * for every value it receives.
     */
    public final int kind;

    /**
     * Stores the three values without checks; wrong types only show up later, when g runs and a
     * cast fails.
     */
    public SwitchConsumer(final int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Runs the branch for kind with arg0 as the incoming value; kinds 2, 5, 9, 19 and 23 act on
     * target and payload alone, while others read arg0 as a String, Boolean, Pair or status
     * object. Exceptions from a branch reach the caller, except in kind 8, which catches and logs
     * them.
     */
    @Override
    public final void g(Object arg0) {
        // Kinds 11, 15 and 20, and any value outside 1 to 25, match no case and return without
        // effect.
        switch (this.kind) {
            case 1: {
                // The manager's static createService receives the manager, the HTTP client from
                // payload and arg0 as its String argument; this branch stores nothing itself.
                ChangePinManager.createService((ChangePinManager) target, (OkHttpClient) payload, (String) arg0);
                return;
            }
            case 2: {
                final RemoteFunctionApi remoteFunctionApi = (RemoteFunctionApi) target;
                final ServiceType serviceType = (ServiceType) payload;
                // The success event goes out through the events subject of the API's
                // requestHeaders publisher, so its subscribers see one RemoteServiceResultEvent
                // per call, built for the ServiceType in payload.
                final NetworkEventPublisher publisher = remoteFunctionApi.requestHeaders;
                final RemoteServiceResultEvent event = RemoteServiceResultEvent.Companion.ofSuccess(serviceType);
                publisher.events.onNext(event);
                return;
            }
            case 3: {
                // This builder gets no null check, and it uses the default Gson converter factory.
                final WeatherService weatherService = (WeatherService) target;
                final OkHttpClient httpClient = (OkHttpClient) payload;
                final String baseUrl = (String) arg0;
                // A fresh builder is made on every call: the client from payload and the base URL
                // from arg0 are set on it, then PinVinIdFactory.create builds the WeatherApi from
                // its call adapter factories, which replaces any earlier weatherService.api.
                final GuardianUserSettingsSwitchPresenter.RetrofitBuilder retrofitBuilder = new GuardianUserSettingsSwitchPresenter.RetrofitBuilder();
                retrofitBuilder.client = httpClient;
                retrofitBuilder.baseUrl(baseUrl);
                final el.a_2 converterFactory = el.a_2.c();
                weatherService.api = (WeatherService.WeatherApi) PinVinIdFactory.create(retrofitBuilder.callAdapterFactories, converterFactory, retrofitBuilder, WeatherService.WeatherApi.class);
                return;
            }
            case 4: {
                final RulesBasePresenter.View2 view2 = (RulesBasePresenter.View2) target;
                final RulesBasePresenter rulesBasePresenter = (RulesBasePresenter) payload;
                final String webPageUrl = (String) arg0;
                // Progress is hidden for every loaded page before pageLoaded is recomputed; the
                // flag is true only when the URL begins with acceptUrl, e.g. acceptUrl
                // "/terms/accept" and arg0 "/terms/accept?ok=1" give true, and a later "/terms"
                // sets it back to false.
                view2.hideProgress();
                rulesBasePresenter.pageLoaded = TextUtils2.startsWith(webPageUrl, rulesBasePresenter.acceptUrl, false);
                return;
            }
            case 5: {
                final SyteNoViewModelImpl settingsStore = (SyteNoViewModelImpl) target;
                final ValidSyteNoSetting syteNoSetting = (ValidSyteNoSetting) payload;
                // The result is tracked as successful (true) first; then the setting and
                // Boolean.FALSE are handed to the setting-state and enabled-state holders for that
                // syteNoType, in that order.
                settingsStore.trackSettingResult(syteNoSetting, true);
                settingsStore.settingStateOf(syteNoSetting.syteNoType).g(syteNoSetting);
                settingsStore.enabledStateOf(syteNoSetting.syteNoType).g(Boolean.FALSE);
                return;
            }
            case 6: {
                final UpdateSyteNoSettingUseCase updateSyteNoSettingUseCase = (UpdateSyteNoSettingUseCase) target;
                final ValidSyteNoSetting validSyteNoSetting = (ValidSyteNoSetting) payload;
                final String vin = (String) arg0;
                // The VIN comes from arg0, so the same setting from payload is written for
                // whichever vehicle the caller emits.
                updateSyteNoSettingUseCase.settingsRepository.updateSetting(vin, validSyteNoSetting);
                return;
            }
            case 7: {
                final PelteVoPresenter pelteVoPresenter = (PelteVoPresenter) target;
                final PelteVoPresenter.PelteVoView pelteVo = (PelteVoPresenter.PelteVoView) payload;
                final PelteVoPresenter.DateAndStatus status = (PelteVoPresenter.DateAndStatus) arg0;
                // dateTime is taken as given from arg0, while endTime is built from the status end
                // time; dateTime goes to both the consumer and the final mapper, endTime only to
                // the final mapper.
                final DateTime dateTime = status.dateTime;
                final DateTime endTime = new DateTime(status.status.getEndTime());
                // With a stored PIN the chain starts straight from the PIN, active VIN and alarm
                // state; without one the dialogs are hidden and the chain first waits on a PIN or
                // an action click.
                if (pelteVoPresenter.pinRepository.hasPin()) {
                    final w_2 validPin = pelteVoPresenter.pinRepository.observePin();
                    final io.reactivex.i<String> vin = pelteVoPresenter.vehicleRepository.observeActiveVinChanged();
                    final q0_2 pelteVoState = pelteVoPresenter.pelteVoRepository.alarmSubject.observe();
                    // Only the alarm state is mapped (by RemoteMapper(6)) before it is joined with
                    // the PIN and VIN streams through ConnectivityErrorHandler(1).
                    final io.reactivex.i combined = io.reactivex.i.d(validPin, vin, new q0_2<>(pelteVoState, new RemoteMapper(6)), new ConnectivityErrorHandler(1));
                    // UpdateTimeConsumer receives the view, presenter and requested dateTime; the
                    // chain is given the UI scheduler and a 500 millisecond value with the
                    // computation scheduler, and its result goes to UpdateTimeMapper with
                    // dateTime, the view and endTime, subscribed with RxDispatcher(9).
                    final o single = new p_2<>(combined, new UpdateTimeConsumer(pelteVo, pelteVoPresenter, dateTime, 0), io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c)
                            .J(pelteVoPresenter.uiScheduler)
                            .n(500L, TimeUnit.MILLISECONDS, pelteVoPresenter.computationScheduler)
                            .r();
                    new io.reactivex.internal.operators.single.j_2<>(single, new UpdateTimeMapper(pelteVoPresenter, dateTime, pelteVo, endTime))
                            .subscribe((io.reactivex.functions.b_2) new RxDispatcher(9));
                } else {
                    // The PIN entry is shown before listening. Here a valid PIN or an action
                    // click is merged, then filtered by ResultFilter and paired with the latest
                    // vin and guardian mode state.
                    pelteVo.hideDialogs();
                    final w_2 validPin = pelteVoPresenter.pinRepository.observePin();
                    final io.reactivex.i actionClicks = pelteVo.getActivityLifecycle();
                    final io.reactivex.i merged = io.reactivex.i.y(validPin, new q0_2<>(actionClicks, new RemoteMapper(7)));
                    final o1_2 shared = new o1_2<>(merged);
                    final io.reactivex.i filtered = new w_2<>(shared, new ResultFilter(6)).C(pelteVoPresenter.uiScheduler);
                    final io.reactivex.i<String> vin = pelteVoPresenter.vehicleRepository.observeActiveVinChanged();
                    final q0_2 pelteVoState = pelteVoPresenter.pelteVoRepository.alarmSubject.observe();
                    final x1_2 withLatest = filtered.T(vin, new q0_2<>(pelteVoState, new LambdaDispatcher(12)), new PinVinIdFactory());
                    // Apart from the input chain, this branch uses PelteVoActionConsumer,
                    // ActionInfoMapper with a last argument of 1 and RxCallbacks(4) where the
                    // stored-PIN branch uses UpdateTimeConsumer, UpdateTimeMapper and
                    // RxDispatcher(9); the 500 millisecond value and both schedulers are the same.
                    final o single = new p_2<>(withLatest, new PelteVoActionConsumer(pelteVo, pelteVoPresenter, dateTime, 0), io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c)
                            .J(pelteVoPresenter.uiScheduler)
                            .n(500L, TimeUnit.MILLISECONDS, pelteVoPresenter.computationScheduler)
                            .r();
                    new io.reactivex.internal.operators.single.j_2<>(single, new ActionInfoMapper(pelteVoPresenter, dateTime, pelteVo, endTime, 1))
                            .subscribe(new RxCallbacks(4));
                }
                return;
            }
            case 8: {
                // Only payload and arg0 are read here; the whole drawing runs inside a try, so any
                // Throwable, such as a NullPointerException from a null status, is logged rather
                // than thrown, and parts drawn before it stay on screen.
                final MainPresenter.MainView mainView = (MainPresenter.MainView) payload;
                final MainPresenter.VehicleDetails vehicleState = (MainPresenter.VehicleDetails) arg0;
                try {
                    final VehicleStatus vehicleStatus = vehicleState.vehicleStatus;
                    // Remote vehicle details skip all drawing; nothing is shown or hidden for
                    // them.
                    if (!vehicleState.isRemote) {
                        final Odometer odometer = vehicleStatus.getOdometer();
                        // An invalid odometer hides the reading; a valid one is shown in the units
                        // from the user's preferences.
                        if (odometer.isValid()) {
                            mainView.showOdometer(odometer, vehicleState.userInfo.getUserPreferences().getUnitsOfMeasurement());
                        } else {
                            mainView.hideOdometer();
                        }
                        // Driving is shown only when the state is not loaded, the vehicle is being
                        // driven and it is not alarming; e.g. a moving car whose alarm is sounding
                        // gets showSecurityStatus instead.
                        if (!vehicleState.isLoaded && vehicleStatus.isBeingDriven() && !vehicleStatus.getSecurityStatus().isAlarming()) {
                            mainView.showDriving();
                        } else {
                            mainView.showSecurityStatus(vehicleStatus.getSecurityStatus(), vehicleState.vehicleAttributes);
                        }
                        final VehicleAttributes attributes = vehicleState.vehicleAttributes;
                        final VehicleType vehicleType = vehicleState.vehicleType;
                        // Health alerts are filtered by vehicle type and fuel type before display,
                        // and the same fuel type is passed to the view.
                        mainView.showHealthStatus(HealthAlertFilter.filterHealthAlerts(vehicleStatus.getHealthStatus(), vehicleType, attributes.getFuelType()), attributes.getFuelType());
                    }
                } catch (Throwable throwable) {
                    AppLogger.log.error(throwable, "On draw error: ", new Object[0]);
                }
                return;
            }
            case 9: {
                final PelteVoAlertPresenter pelteVoAlertPresenter = (PelteVoAlertPresenter) target;
                final PelteVoAlertPresenter.PelteVoAlertView pelteVoAlertView = (PelteVoAlertPresenter.PelteVoAlertView) payload;
                // The failure is tracked before the alert view is dismissed; this branch shows no
                // message of its own.
                pelteVoAlertPresenter.analytics.track(Event.GM_CLEAR_ALERT_FAILED);
                pelteVoAlertView.dismiss();
                return;
            }
            case 10: {
                final TelbeRioPresenter telbeRioPresenter = (TelbeRioPresenter) target;
                final TelbeRioPresenter.TelbeRioView telbeRioView = (TelbeRioPresenter.TelbeRioView) payload;
                // arg0 is unboxed, so it must be non-null; the requested state is its negation,
                // e.g. true gives enable false, which selects journeyPrivacyOff below.
                final Boolean trackingEnabled = (Boolean) arg0;
                final boolean enable = !trackingEnabled;
                // When a PIN is held, provisioning is updated and pinEntered set before the
                // privacy request is subscribed with retry on the observe and UI schedulers.
                if (telbeRioPresenter.journeyRepository.hasPin()) {
                    telbeRioPresenter.settingsUseCase.updateProvisioning(enable);
                    telbeRioPresenter.pinEntered = true;
                    telbeRioPresenter.subscribeWithRetry(telbeRioView,
                            enable ? telbeRioPresenter.settingsUseCase.journeyPrivacyOn() : telbeRioPresenter.settingsUseCase.journeyPrivacyOff(),
                            telbeRioPresenter.observeScheduler, telbeRioPresenter.uiScheduler);
                } else {
                    // Without a PIN, a header request and then the cleared event are emitted
                    // before navigating to PIN entry; the later PIN is handled by
                    // ConfirmedConsumer, which keeps enable, and that subscription is registered
                    // through addViewDisposable.
                    telbeRioPresenter.eventProvider.events.onNext(new TelbeRioEvents.TelbeRioEvent.TextHeaderRequest());
                    telbeRioPresenter.eventProvider.events.onNext(TelbeRioEvents.TelbeRioEvent.ClearedEvent.instance);
                    telbeRioPresenter.vehicleService.navigateTo(Screen.PIN_ENTRY);
                    final w_2 validPin = telbeRioPresenter.journeyRepository.observePin();
                    telbeRioPresenter.addViewDisposable(new o1_2<>(validPin).C(telbeRioPresenter.uiScheduler)
                            .subscribe(new ConfirmedConsumer(telbeRioPresenter, enable, telbeRioView), new ConnectivityErrorHandler(16)));
                }
                return;
            }
            case 12: {
                final WakeUpTimerPresenter wakeUpTimerPresenter = (WakeUpTimerPresenter) target;
                final WakeUpTimerPresenter.WakeUpView wakeUpView = (WakeUpTimerPresenter.WakeUpView) payload;
                final WakeUpTimerPresenter.WakeUpStatusWithFunction wakeUpStatusWithFunction = (WakeUpTimerPresenter.WakeUpStatusWithFunction) arg0;
                // The function state picks the view update; serviceAction tells enable from
                // disable for analytics and failure handling.
                final BaseRemotePresenter.FunctionState functionState = wakeUpStatusWithFunction.function;
                final ServiceAction serviceAction = functionState.function.serviceAction;
                final int statusRes;
                // statusRes is assigned only in DELAYED and LONG_DELAYED. Every other branch
                // returns before onPositionChanged, so a new state that breaks out of the switch must
                // assign it too.
                switch (functionState.state) {
                    // OFF and the three in-flight states return at once: OFF restores the date
                    // picker, the others only reapply the function state to the view.
                    case OFF:
                        wakeUpView.hideLoading();
                        wakeUpView.showDatePicker();
                        return;
                    case REQUESTING:
                    case ACCEPTED:
                    case DELIVERED:
                        wakeUpTimerPresenter.applyFunctionState(wakeUpView, serviceAction);
                        return;
                    // The delay states also reapply the function state, then reach
                    // onPositionChanged with a string for their delay, e.g. DELAYED passes
                    // wakeup_timer_cell_updating2.
                    case DELAYED:
                        wakeUpTimerPresenter.applyFunctionState(wakeUpView, serviceAction);
                        statusRes = R.string.wakeup_timer_cell_updating2;
                        break;
                    case LONG_DELAYED:
                        wakeUpTimerPresenter.applyFunctionState(wakeUpView, serviceAction);
                        statusRes = R.string.wakeup_timer_cell_updating3;
                        break;
                    case SUCCESS: {
                        wakeUpView.hideLoading();
                        wakeUpView.showDatePicker();
                        final AnalyticsTracker analytics;
                        final Event event;
                        // Success is tracked only for enable and disable actions; any other action
                        // returns without an event.
                        if (serviceAction instanceof ServiceAction.EnableWakeUpTimer) {
                            analytics = wakeUpTimerPresenter.analytics;
                            event = Event.ENABLE_WAKE_UP_TIMER;
                        } else {
                            if (!(serviceAction instanceof ServiceAction.DisableWakeUpTimer)) {
                                return;
                            }
                            analytics = wakeUpTimerPresenter.analytics;
                            event = Event.DISABLE_WAKE_UP_TIMER;
                        }
                        analytics.track(event);
                        return;
                    }
                    case FAIL:
                        wakeUpView.hideLoading();
                        wakeUpView.showDatePicker();
                        // The status is rendered before the action-specific handling below.
                        wakeUpTimerPresenter.renderStatus(wakeUpView, wakeUpStatusWithFunction.status);
                        // A NOT_ALLOWED failure of an enable or disable action only keeps the date
                        // picker showing; other failures clear the wake-up time after an enable
                        // action and reset the timer after a disable action, and any other action
                        // just returns.
                        if (wakeUpStatusWithFunction.function.function.getFailure() == RemoteFunctionFailure.NOT_ALLOWED
                                && (serviceAction instanceof ServiceAction.EnableWakeUpTimer
                                || serviceAction instanceof ServiceAction.DisableWakeUpTimer)) {
                            wakeUpView.showDatePicker();
                            return;
                        }
                        if (serviceAction instanceof ServiceAction.EnableWakeUpTimer) {
                            wakeUpView.clearWakeUpTime();
                            return;
                        }
                        if (serviceAction instanceof ServiceAction.DisableWakeUpTimer) {
                            wakeUpView.resetTimer();
                        }
                        return;
                    // Any other FeatureState leaves the view untouched.
                    default:
                        return;
                }
                wakeUpView.onPositionChanged(statusRes);
                return;
            }
            case 13: {
                final ParkedLocationPresenter parkedLocationPresenter = (ParkedLocationPresenter) target;
                final ParkedLocationPresenter.ParkedLocationView parkedLocationView = (ParkedLocationPresenter.ParkedLocationView) payload;
                final Pair guidesWithAttributes = (Pair) arg0;
                // arg0 pairs the air-quality result with whether purification is offered; the
                // Boolean is unboxed, so it must be non-null.
                final AirQualityResult airQuality = (AirQualityResult) guidesWithAttributes.getFirst();
                final boolean purificationAvailable = (Boolean) guidesWithAttributes.getSecond();
                // Only Empty and Data are accepted; any other result type throws IllegalStateError
                // here, before the view is touched.
                final boolean unavailable = airQuality instanceof AirQualityResult.Empty;
                final List aqiData;
                if (unavailable) {
                    aqiData = EmptyList.INSTANCE;
                } else {
                    if (!(airQuality instanceof AirQualityResult.Data)) {
                        throw new IllegalStateError();
                    }
                    final AirQualityResult.Data available = (AirQualityResult.Data) airQuality;
                    // One item is added for each non-null reading, in the fixed order AQI, PM2.5,
                    // PM10, SO2, O3, NO2, CO, AR, each with its level mapped by DialDataMapper;
                    // the AQI item passes false as its fourth argument where the others pass true.
                    // E.g. a result with only pm10 and no2 yields PM10 then NO2.
                    final ArrayList list = new ArrayList<>();
                    final AirQualityReading.AqiReading aqi = available.aqi;
                    if (aqi != null) {
                        final AirQualityItem.MeasurementItem.DialData level = DialDataMapper.dialDataFor(aqi.level);
                        list.add(new AirQualityItem.MeasurementItem(AqMeasurementType.AQI, R.string.aqi_measurement_aqi_title,
                                R.string.aqi_measurement_aqi_description, false, aqi.value, level));
                    }
                    final AirQualityReading.Pm25Reading pm25 = available.pm25;
                    if (pm25 != null) {
                        final AirQualityItem.MeasurementItem.DialData level = DialDataMapper.dialDataFor(pm25.level);
                        list.add(new AirQualityItem.MeasurementItem(AqMeasurementType.PM25, R.string.aqi_measurement_pm25_title,
                                R.string.aqi_measurement_pm25_description, true, pm25.value, level));
                    }
                    final AirQualityReading.Pm10Reading pm10 = available.pm10;
                    if (pm10 != null) {
                        final AirQualityItem.MeasurementItem.DialData level = DialDataMapper.dialDataFor(pm10.level);
                        list.add(new AirQualityItem.MeasurementItem(AqMeasurementType.PM10, R.string.aqi_measurement_pm10_title,
                                R.string.aqi_measurement_pm10_description, true, pm10.value, level));
                    }
                    final AirQualityReading.So2Reading so2 = available.so2;
                    if (so2 != null) {
                        final AirQualityItem.MeasurementItem.DialData level = DialDataMapper.dialDataFor(so2.level);
                        list.add(new AirQualityItem.MeasurementItem(AqMeasurementType.SO2, R.string.aqi_measurement_so2_title,
                                R.string.aqi_measurement_so2_description, true, so2.value, level));
                    }
                    final AirQualityReading.O3Reading o3 = available.o3;
                    if (o3 != null) {
                        final AirQualityItem.MeasurementItem.DialData level = DialDataMapper.dialDataFor(o3.level);
                        list.add(new AirQualityItem.MeasurementItem(AqMeasurementType.O3, R.string.aqi_measurement_o3_title,
                                R.string.aqi_measurement_o3_description, true, o3.value, level));
                    }
                    final AirQualityReading.No2Reading no2 = available.no2;
                    if (no2 != null) {
                        final AirQualityItem.MeasurementItem.DialData level = DialDataMapper.dialDataFor(no2.level);
                        list.add(new AirQualityItem.MeasurementItem(AqMeasurementType.NO2, R.string.aqi_measurement_no2_title,
                                R.string.aqi_measurement_no2_description, true, no2.value, level));
                    }
                    final AirQualityReading.CoReading co = available.co;
                    if (co != null) {
                        final AirQualityItem.MeasurementItem.DialData level = DialDataMapper.dialDataFor(co.level);
                        list.add(new AirQualityItem.MeasurementItem(AqMeasurementType.CO, R.string.aqi_measurement_co_title,
                                R.string.aqi_measurement_co_description, true, co.value, level));
                    }
                    final AirQualityReading.ArReading ar = available.ar;
                    if (ar != null) {
                        final AirQualityItem.MeasurementItem.DialData level = DialDataMapper.dialDataFor(ar.level);
                        list.add(new AirQualityItem.MeasurementItem(AqMeasurementType.AR, R.string.aqi_measurement_ar_title,
                                R.string.aqi_measurement_ar_description, true, ar.value, level));
                    }
                    // The distance item is added last and only when both label and distance are
                    // present; if either is missing it is dropped.
                    final String summaryLabel = available.label;
                    final Float summaryValue = available.distanceFromVehicle;
                    if (summaryValue != null && summaryLabel != null) {
                        list.add(new AirQualityItem.DistanceItem(summaryLabel, summaryValue.floatValue()));
                    }
                    aqiData = list;
                }
                // The view event is tracked only when at least one item was built, so an Empty
                // result, or a Data result with every reading and the distance missing, records
                // nothing, though the empty list is still shown.
                if (!aqiData.isEmpty()) {
                    parkedLocationPresenter.analyticsTracker.track(Event.PARKED_LOCATION_AQI_VIEW_DATA);
                }
                parkedLocationView.showJourneys(aqiData);
                final List recommendations;
                if (airQuality instanceof AirQualityResult.Data) {
                    // Three slots, masks, ventilation and purification, are filled and the nulls
                    // removed at the end, so the shown list has zero to three items in that order.
                    final RecommendationForView[] items = new RecommendationForView[3];
                    final AirQualityResult.Data available = (AirQualityResult.Data) airQuality;
                    final HealthRecommendation mask = available.masks;
                    // purificationIndex stays -1 when purification is not offered or has no value,
                    // which matches neither 2 nor 3 and leaves its slot null.
                    int purificationIndex = -1;
                    final int maskIndex;
                    // A null recommendation maps to -1 instead of indexing the switch map, so its
                    // slot stays null.
                    if (mask == null) {
                        maskIndex = -1;
                    } else {
                        maskIndex = RecommendationSwitchMaps.healthRecommendation[mask.ordinal()];
                    }
                    // Mask index 1 gives green unnecessary, 2 yellow recommended and 3 red
                    // necessary; any other index leaves the slot null.
                    items[0] = maskIndex != 1
                            ? maskIndex != 2
                            ? maskIndex != 3 ? null
                            : new RecommendationForView(R.string.aqi_recommendations_masks_outside, R.drawable.ic_masks_outside,
                            R.color.recommendation_red, R.string.aqi_recommendations_necessary,
                            R.string.aqi_recommendations_masks_high_risk)
                            : new RecommendationForView(R.string.aqi_recommendations_masks_outside, R.drawable.ic_masks_outside,
                            R.color.recommendation_yellow, R.string.aqi_recommendations_recommended,
                            R.string.aqi_recommendations_masks_med_risk)
                            : new RecommendationForView(R.string.aqi_recommendations_masks_outside, R.drawable.ic_masks_outside,
                            R.color.recommendation_green, R.string.aqi_recommendations_unnecessary,
                            R.string.aqi_recommendations_masks_no_risk);
                    final HealthRecommendation ventilation = available.ventilation;
                    final int ventilationIndex;
                    if (ventilation == null) {
                        ventilationIndex = -1;
                    } else {
                        ventilationIndex = RecommendationSwitchMaps.healthRecommendation[ventilation.ordinal()];
                    }
                    // Ventilation uses other indices than masks: 2 gives yellow recommended, 3 red
                    // necessary and 4 green suitable, anything else null; e.g. index 1, green for
                    // masks, shows no ventilation item.
                    items[1] = ventilationIndex != 2
                            ? ventilationIndex != 3
                            ? ventilationIndex != 4 ? null
                            : new RecommendationForView(R.string.aqi_recommendations_ventilation, R.drawable.ic_window_up,
                            R.color.recommendation_green, R.string.aqi_recommendations_suitable,
                            R.string.aqi_recommendations_ventilation_no_risk)
                            : new RecommendationForView(R.string.aqi_recommendations_ventilation, R.drawable.ic_window_up,
                            R.color.recommendation_red, R.string.aqi_recommendations_necessary,
                            R.string.aqi_recommendations_ventilation_high_risk)
                            : new RecommendationForView(R.string.aqi_recommendations_ventilation, R.drawable.ic_window_up,
                            R.color.recommendation_yellow, R.string.aqi_recommendations_recommended,
                            R.string.aqi_recommendations_ventilation_med_risk);
                    RecommendationForView purificationItem = null;
                    if (purificationAvailable) {
                        final HealthRecommendation purification = available.purification;
                        if (purification != null) {
                            purificationIndex = RecommendationSwitchMaps.healthRecommendation[purification.ordinal()];
                        }
                        // Purification has only two items, green recommended for index 2 and red
                        // necessary for index 3; other indices give none.
                        if (purificationIndex != 2) {
                            if (purificationIndex == 3) {
                                purificationItem = new RecommendationForView(R.string.aqi_recommendations_purification, R.drawable.ic_deep_clean,
                                        R.color.recommendation_red, R.string.aqi_recommendations_necessary,
                                        R.string.aqi_recommendations_deep_clean_high);
                            }
                        } else {
                            purificationItem = new RecommendationForView(R.string.aqi_recommendations_purification, R.drawable.ic_deep_clean,
                                    R.color.recommendation_green, R.string.aqi_recommendations_recommended,
                                    R.string.aqi_recommendations_deep_clean_low);
                        }
                    }
                    items[2] = purificationItem;
                    // filterNotNull drops the empty slots; e.g. mask index 3, a null ventilation
                    // and no purification give a single red mask item.
                    recommendations = ListUtils.filterNotNull(java.util.Arrays.asList(items));
                } else {
                    // Reached only for a type that is neither Data nor Empty, which the earlier
                    // check already rejected.
                    if (!unavailable) {
                        throw new IllegalStateError();
                    }
                    recommendations = EmptyList.INSTANCE;
                }
                // Recommendations are shown after the measurement list; an Empty result shows an
                // empty list here.
                parkedLocationView.showVehicleList(recommendations);
                return;
            }
            case 14: {
                final BeepFlashButtonPresenter beepFlashButtonPresenter = (BeepFlashButtonPresenter) target;
                final TouchAnimationContract beepFlashView = (BeepFlashButtonPresenter.BeepFlashButtonContract) payload;
                final PointPair pointPair = (PointPair) arg0;
                // Only the second point of the pair is tested; it is converted from pixels to dp
                // and truncated to int, e.g. 10.7 becomes 10, so bounds is compared in dp.
                final Point touch = pointPair.second;
                final Point point = new Point((int) beepFlashButtonPresenter.service.pxToDp(touch.x), (int) beepFlashButtonPresenter.service.pxToDp(touch.y));
                // A touch outside the bounds sends the view a cancel event; a touch inside changes
                // nothing.
                if (!beepFlashButtonPresenter.bounds.contains(point.x, point.y)) {
                    beepFlashView.dispatchCancelEvent();
                }
                return;
            }
            case 16: {
                final ClimatePresenter.ClimateView climateView = (ClimatePresenter.ClimateView) target;
                final ClimatePresenter.ClimateTypeCombiner climateTypeCombiner = (ClimatePresenter.ClimateTypeCombiner) arg0;
                // The function state inside the combiner picks the view call; the combiner also
                // supplies the climate type, flags, security status and attributes that some
                // branches need.
                final BaseRemotePresenter.FunctionState functionState = (BaseRemotePresenter.FunctionState) climateTypeCombiner.value;
                final BaseRemotePresenter.FeatureState featureState = functionState.state;
                switch (featureState) {
                    case PREPARING:
                        climateView.hideLoading();
                        break;
                    case REQUESTING:
                    case ACCEPTED:
                    case DELIVERED:
                        ClimateActions.ClimateActionDefaults.applyClimateFlags(climateView, climateTypeCombiner.climateType,
                                climateTypeCombiner.temperatureChanged, climateTypeCombiner.airPurgeActive, climateTypeCombiner.isSubmitted);
                        break;
                    // DELAYED shows the failure view and LONG_DELAYED the accepted view, both with
                    // a null second argument.
                    case DELAYED:
                        climateView.showFailure(climateTypeCombiner.climateType, null);
                        break;
                    case LONG_DELAYED:
                        climateView.showAccepted(climateTypeCombiner.climateType, null);
                        break;
                    case SUCCESS:
                        // The view's start-succeeded state (its showSuccess is the cabin air
                        // cleaning one).
                        ClimateActions.ClimateActionDefaults.setClimateMode(climateView, climateTypeCombiner.climateType);
                        break;
                    case FAIL: {
                        // The failure text depends on the security status, the vehicle attributes and
                        // the function state together.
                        final int failureRes = ClimatePresenter.resolveFailureStringRes(climateTypeCombiner.securityStatus, climateTypeCombiner.vehicleAttributes, functionState);
                        climateView.showFailureWithRes(climateTypeCombiner.climateType, null, failureRes);
                        break;
                    }
                    // Any other state, such as OFF, changes nothing.
                    default:
                        break;
                }
                return;
            }
            case 17: {
                final StolenAlertPresenter stolenAlertPresenter = (StolenAlertPresenter) target;
                final StolenAlertPresenter.View2 view2 = (StolenAlertPresenter.View2) payload;
                final String url = (String) arg0;
                // The link opening is tracked before the URL from arg0 is opened, so the event is
                // recorded even if opening throws.
                stolenAlertPresenter.analytics.track(Event.SVT_PORTAL_THEFT_LINK_OPENED);
                view2.openUrl(url);
                return;
            }
            case 18: {
                final VehiclePositionPresenter vehiclePositionPresenter = (VehiclePositionPresenter) target;
                final VehiclePositionPresenter.View2 view2 = (VehiclePositionPresenter.View2) payload;
                final VehiclePosition vehiclePosition = (VehiclePosition) arg0;
                // A VehiclePositionStub shows only loading; position and address are not updated.
                if (vehiclePosition instanceof VehiclePositionStub) {
                    view2.showLoading();
                } else {
                    view2.showPosition(vehiclePosition);
                    final String street = vehiclePosition.getStreet();
                    String province = vehiclePosition.getProvince();
                    final String text;
                    // The label uses the street when it has non-blank text; otherwise the
                    // unnamed-road string plus the province, or the unnamed-location string when
                    // the province is blank too. E.g. street "  High St " gives "High St  "; a
                    // blank street with province "Kent" gives the trimmed unnamed-road text, ", "
                    // and "Kent  ".
                    if (!Strings.isBlank(street)) {
                        text = street.trim() + "  ";
                    } else {
                        final StringBuilder builder;
                        if (!Strings.isBlank(province)) {
                            builder = new StringBuilder();
                            builder.append(vehiclePositionPresenter.parkedLocationStore.getString(R.string.home_parked_road_unnamed).trim());
                            builder.append(", ");
                        } else {
                            builder = new StringBuilder();
                            // province is replaced here so the shared append below trims and adds
                            // it like a real province.
                            province = vehiclePositionPresenter.parkedLocationStore.getString(R.string.home_parked_location_unnamed);
                        }
                        // Every label ends with two spaces before it is combined with the
                        // navigate-to-location drawable.
                        text = builder.append(province.trim()).append("  ").toString();
                    }
                    view2.showLocation(HtmlTextUtils.spannableWithImage(text, vehiclePositionPresenter.parkedLocationStore.getDrawable(R.drawable.ic_navigate_to_location)));
                }
                return;
            }
            case 19: {
                final DeleteAccountPresenter.DeleteAccountView2 deleteAccountView2 = (DeleteAccountPresenter.DeleteAccountView2) target;
                final DeleteAccountPresenter deleteAccountPresenter = (DeleteAccountPresenter) payload;
                // The button is disabled first, then both events are tracked in this fixed order
                // on every call, before showError11.
                deleteAccountView2.setConfirmButtonEnabled(false);
                deleteAccountPresenter.analytics.track(Event.DELETE_ACCOUNT_PASSWORD_CHECK_SUCCESS);
                deleteAccountPresenter.analytics.track(Event.DELETE_ACCOUNT_FINAL_CONFIRMATION);
                deleteAccountView2.showError11();
                return;
            }
            case 21: {
                final FeedbackPresenter feedbackPresenter = (FeedbackPresenter) target;
                final FeedbackPresenter.FeedbackView feedbackView = (FeedbackPresenter.FeedbackView) payload;
                final FeedbackPresenter.PresenterResult presenterResult = (FeedbackPresenter.PresenterResult) arg0;
                // sending is set only while online. Without a connection the message is shown and
                // the flag is left unchanged.
                if (!presenterResult.isRegistered) {
                    feedbackView.showNoInternet();
                } else {
                    feedbackPresenter.sending = true;
                }
                return;
            }
            case 22: {
                final SelleRelPresenter selleRelPresenter = (SelleRelPresenter) target;
                final SelleRelPresenter.View2 view2 = (SelleRelPresenter.View2) payload;
                final Pair guidesWithAttributes = (Pair) arg0;
                final String title = (String) guidesWithAttributes.getFirst();
                final List guides = (List) guidesWithAttributes.getSecond();
                // The title is shown only for the feature guides list launch with a non-null
                // title; every other case shows the empty state, and the guide items are still
                // passed to the view afterwards.
                if (selleRelPresenter.launchContext == SelleRelLaunchContext.FEATURE_GUIDES_LIST) {
                    if (title != null) {
                        view2.showTitle(title);
                    } else {
                        view2.showEmptyState();
                    }
                } else {
                    view2.showEmptyState();
                }
                view2.showGuideItems(guides);
                return;
            }
            case 23: {
                final BiometricsHelperPresenter biometricsHelperPresenter = (BiometricsHelperPresenter) target;
                final BiometricsHelperPresenter.BiometricsView biometricsView = (BiometricsHelperPresenter.BiometricsView) payload;
                // Each call advances the state by one next() step and stores it before the view
                // gets the same value, so presenter and view hold the same state.
                biometricsHelperPresenter.viewState = biometricsHelperPresenter.viewState.next();
                biometricsView.setViewState(biometricsHelperPresenter.viewState);
                return;
            }
            case 24: {
                final ChangePinPresenter changePinPresenter = (ChangePinPresenter) target;
                final ChangePinPresenter.ChangePinScreen changePinScreen = (ChangePinPresenter.ChangePinScreen) payload;
                final String pin = (String) arg0;
                // The token of the checked password is stored before the menu is hidden.
                changePinPresenter.passwordSubject.onNext(pin);
                changePinScreen.setMenuState(ChangePinPresenter.MenuState.GONE);
                return;
            }
            case 25: {
                final SignInPresenter signInPresenter = (SignInPresenter) target;
                final SignInPresenter.SignInView signInView = (SignInPresenter.SignInView) payload;
                final Throwable throwable = (Throwable) arg0;
                // arg0 must be a Throwable; it is logged before any view change.
                AppLogger.log.error(throwable, "Failed to sign in", new Object[0]);
                // The error is always logged, shown and mapped with false. Analytics are tracked
                // only when the sign-in took the push-authentication path (loading set).
                if (signInPresenter.loading) {
                    // pushAuthFailureEvent picks the tracked event from the throwable itself.
                    signInPresenter.analytics.track(SignInPresenter.pushAuthFailureEvent(throwable));
                }
                signInView.hideLoading();
                signInView.showError(signInPresenter.errorMapper.mapError(throwable, false));
                return;
            }
        }
    }
}
