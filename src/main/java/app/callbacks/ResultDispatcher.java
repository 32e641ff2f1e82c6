/*
 * Routes each value emitted to this consumer into one of 23 handlers, chosen by the case index
 * fixed at construction. Indices 0 to 21 each have their own branch, and any other index falls
 * into the PIN-storage branch. Every handler casts the two captured objects, target and argument,
 * to the types it expects and casts the emitted value the same way, so a mismatched index and
 * capture pair fails with ClassCastException on the first emission. Handlers update views, log
 * analytics events, push values into presenter subjects, or mutate presenter fields such as
 * retryLimit, pageIndex, pinEntered, loadingState and subscription. State from one emission that
 * is kept for the next lives only in those captured objects.
 */
package app.callbacks;

import android.text.TextUtils;
import android.view.MenuItem;

import app.remote2.RemoteFunctionApi;

import cl.d0_2;

import com.prireto.jaguar.analytics.NicknameUserProperty;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.accountsecurity.AccountSecurityResponse;
import com.prireto.jaguar.api.error.ApiErrorCause;
import com.prireto.jaguar.api.registration.NotificationTargetsRegistrar;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.VehicleEVClimateState;
import com.prireto.jaguar.api.vehicle.status.VehicleState;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.changepassword.ChangePasswordPresenter;
import com.prireto.jaguar.feature.ev.notification.presentation.SyteNoUiState;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarning;
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarningMessage;
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarningRecyclerItem;
import com.prireto.jaguar.feature.main.remotefunction.warnings.RenvaVexPresenter;
import com.prireto.jaguar.feature.more.preference.UnitPreferenceActivity;
import com.prireto.jaguar.logger.events.RemoteServiceResultEvent;
import com.prireto.jaguar.router.Screen;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.subscription.SubscriptionPresenter;

import peltevo.PelteVoPresenter2;

import peltevo.PinVinIdFactory;

import animation.LambdaDispatcher;

import app.mapping.SwitchedConsumer;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.observable.p1_2;
import io.reactivex.internal.operators.observable.q0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.peltevo.PelteVoAlertPresenter;

import okhttp3.OkHttpClient;

import locale.calendar.Calendar2;

import app.main2.ScheduleState;

import app.renvavex.RemoteWarningItem;

import app.cac2.CacPresenter;

import app.climate2.ClimatePresenter;

import app.climate3.EccClimatePresenter;

import app.climate3.RemainingTimeFunction;

import app.biometrics3.BiometricsPresenter;

import app.biometrics3.PinRepository;

import app.cards.NewFeatureOnboardingPresenter;

import app.fingerprint.FingerprintAuthResult;

import app.remote.RxDispatcher;

import app.journeys.filter.JourneysFilterPresenter;

import app.logging.NetworkEventPublisher;

import account.requests.FunctionMapper;

import error.ApiException;

import error.StatusCodeException;

import alarm4.AlarmSoundingPresenter;

import z8.SyteNoPresenter;

import telberio.TelbeRioPresenter;

import com.prireto.jaguar.feature.main.MainPresenter;

import com.prireto.jaguar.feature.main.journeys.JourneyStore;

import com.prireto.jaguar.feature.pin.PinPresenter;

import com.prireto.jaguar.feature.more.fingerprint.FingerprintPresenter;

import com.prireto.jaguar.feature.more.account.connectaccounts.ConnectAccountsPresenter;

import androidx.activity.e_2;

import gl.k_2;

/**
 * Each instance serves exactly one handler, so one object can stand in for many lambdas that
 * differ only in the two objects they capture.
 */
public final class ResultDispatcher implements Consumer {
    /**
     * Selects the branch in accept; values 0 to 21 pick a named case and every other value selects
     * the PIN-storage branch.
     */
    public final int caseIndex;
    /**
     * First captured object, usually the presenter or view the handler acts on; its expected type
     * depends on caseIndex.
     */
    public final Object target;
    /**
     * Second captured object; depending on the case it is a view, a presenter, a client, a service
     * type, a menu item or a PIN string.
     */
    public final Object argument;

    /**
     * Stores the three values without checking them, so a null or wrongly typed capture only shows
     * up when accept runs the matching branch.
     */
    public ResultDispatcher(int caseIndex, Object target, Object argument) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object obj) {
        // The index is read once, so all of one call's work happens in the single branch it
        // selects.
        int index = this.caseIndex;
        // Stays null in every branch except case 13, which sets it only when the remaining climate
        // minutes fall in range.
        Integer num = null;
        switch (index) {
            case 0:
                // Each emitted base URL builds a new API instance and replaces the registrar's
                // repository, so the latest URL wins.
                NotificationTargetsRegistrar notificationTargetsRegistrar = (NotificationTargetsRegistrar) this.target;
                OkHttpClient httpClient = (OkHttpClient) this.argument;
                String baseUrl = (String) obj;
                d0_2.b_2 retrofitBuilder = new d0_2.b_2();
                // Fails fast with the message client == null before the client is stored in the
                // builder.
                Objects.requireNonNull(httpClient, "client == null");
                retrofitBuilder.b = httpClient;
                retrofitBuilder.b(baseUrl);
                k_2 converterFactory = new k_2();
                // The converter factory is appended to the builder's d list, and that same list is
                // passed to PinVinIdFactory.create below.
                retrofitBuilder.d.add(converterFactory);
                el.a_2 callAdapterFactory = el.a_2.c();
                // The HTTP client, base URL, converter list and call adapter factory set up above
                // all reach the create call together with the interface class.
                notificationTargetsRegistrar.repository = (NotificationTargetsRegistrar.NotificationTargetsApi) PinVinIdFactory.create(retrofitBuilder.d, callAdapterFactory, retrofitBuilder, NotificationTargetsRegistrar.NotificationTargetsApi.class);
                return;
            case 1:
                // The response is cast but not read; the event is built only from the service type
                // captured at construction.
                RemoteFunctionApi remoteFunctionApi = (RemoteFunctionApi) this.target;
                ServiceType serviceType = (ServiceType) this.argument;
                RemoteFunctionResponse remoteFunctionResponse = (RemoteFunctionResponse) obj;
                NetworkEventPublisher networkEventPublisher = remoteFunctionApi.requestHeaders;
                RemoteServiceResultEvent event = RemoteServiceResultEvent.Companion.ofSuccess(serviceType);
                // Publishes a success event for that service on the publisher's events subject,
                // held in the field named requestHeaders.
                networkEventPublisher.events.onNext(event);
                return;
            case 2:
                AlarmSoundingPresenter alarmSoundingPresenter = (AlarmSoundingPresenter) this.target;
                AlarmSoundingPresenter.AlarmSoundingView alarmSoundingView = (AlarmSoundingPresenter.AlarmSoundingView) this.argument;
                kotlin.Unit unit = (kotlin.Unit) obj;
                // The dismiss event is logged through the presenter's vehicleStatus field before
                // the dialog closes; the emitted Unit carries no data.
                alarmSoundingPresenter.vehicleStatus.logEvent(Event.ALARM_DISMISS);
                alarmSoundingView.dismissDialog();
                return;
            case 3:
                AlertHostPresenter alertHostPresenter = (AlertHostPresenter) this.target;
                AlertHostPresenter.AlertHostView alertHostView = (AlertHostPresenter.AlertHostView) this.argument;
                Boolean visible = (Boolean) obj;
                // A false emission does nothing. A true one checks both subjects, and when both
                // report true, showScreen runs twice, SUBSCRIPTIONS first and then ALARM.
                if (visible.booleanValue()) {
                    if (alertHostPresenter.subscriptionsVisible.Z().booleanValue()) {
                        alertHostView.showScreen(AlertHostPresenter.AlertScreen.SUBSCRIPTIONS);
                    }
                    if (alertHostPresenter.alarmVisible.Z().booleanValue()) {
                        alertHostView.showScreen(AlertHostPresenter.AlertScreen.ALARM);
                    }
                }
                return;
            case 4:
                ChangePasswordPresenter changePasswordPresenter = (ChangePasswordPresenter) this.target;
                ChangePasswordPresenter.ChangePasswordView changePasswordView = (ChangePasswordPresenter.ChangePasswordView) this.argument;
                AccountSecurityResponse accountSecurityResponse = (AccountSecurityResponse) obj;
                // Response types other than SUCCESS and ERROR are ignored.
                switch (accountSecurityResponse.responseType) {
                    case SUCCESS:
                        // On success the flow moves to the new-password screen and pushes TRUE
                        // into loadingSubject.
                        changePasswordPresenter.navigator.navigateTo(Screen.CHANGE_PASSWORD_NEW);
                        changePasswordPresenter.loadingSubject.onNext(Boolean.TRUE);
                        break;
                    case ERROR:
                        Throwable error = accountSecurityResponse.error;
                        // Only an ApiException whose cause is WRONG_CREDENTIALS keeps the user on
                        // the screen with just the keyboard hidden; a null error fails instanceof
                        // and takes the general path.
                        if ((error instanceof ApiException) && ((ApiException) error).cause == ApiErrorCause.WRONG_CREDENTIALS) {
                            changePasswordView.hideKeyboard();
                            break;
                        }
                        // Any other error clears loading, goes back and disables the menu, in that
                        // order.
                        changePasswordView.setLoading(false);
                        changePasswordView.navigateBack();
                        changePasswordView.setMenuState(ChangePasswordPresenter.MenuState.DISABLED);
                        break;
                    default:
                        break;
                }
                return;
            case 5:
                SyteNoPresenter syteNoPresenter = (SyteNoPresenter) this.target;
                SyteNoPresenter.SyteNoView syteNoView = (SyteNoPresenter.SyteNoView) this.argument;
                SyteNoUiState syteNoUiState = (SyteNoUiState) obj;
                // The state reaches the presenter subject before the view reacts, so subscribers
                // see every state, including ones the switch below ignores.
                syteNoPresenter.notificationStateSubject.onNext(syteNoUiState);
                // Each of the four listed states triggers exactly one view call; other values are
                // only forwarded to the subject.
                switch (syteNoUiState) {
                    case SETTING_ON:
                        syteNoView.hideLoading();
                        break;
                    case SETTING_OFF:
                        syteNoView.showError2();
                        break;
                    case SETTING_UNKNOWN:
                        syteNoView.showUpdateSuccess();
                        break;
                    case SETTING_UPDATING:
                        syteNoView.showLoading();
                        break;
                    default:
                        break;
                }
                return;
            case 6:
                PelteVoPresenter2.PelteVoView pelteVoView = (PelteVoPresenter2.PelteVoView) this.target;
                PelteVoPresenter2 pelteVoPresenter2 = (PelteVoPresenter2) this.argument;
                kotlin.Unit guardianUnit = (kotlin.Unit) obj;
                // Shows the presenter's pelteVo field as it is at emission time; the emitted
                // value itself is not used.
                pelteVoView.setPelteVoSettings(pelteVoPresenter2.pelteVo);
                return;
            case 7:
                MainPresenter mainPresenter = (MainPresenter) this.target;
                MainPresenter.MainView mainView = (MainPresenter.MainView) this.argument;
                VehicleAttributes vehicleAttributes = (VehicleAttributes) obj;
                // The nickname is shown as-is; the registration number decides between showWarning
                // and hideStolen.
                mainView.showMessage(vehicleAttributes.getNickname());
                if (vehicleAttributes.getRegistrationNumber() != null) {
                    mainView.showWarning(vehicleAttributes.getRegistrationNumber());
                } else {
                    mainView.hideStolen();
                }
                HashMap<String, String> userProperties = new HashMap<>();
                // The checks run in order dash, model, brand. Nickname "-" gives DASH. With model
                // "X" and nickname "X", the result is MODEL even if the brand is also "X". A
                // nickname matching only the brand gives BRAND, and anything else gives NICKNAME.
                NicknameUserProperty nicknameUserProperty = vehicleAttributes.getNickname().equals("-") ? NicknameUserProperty.DASH : vehicleAttributes.getNickname().equals(vehicleAttributes.getModel()) ? NicknameUserProperty.MODEL : vehicleAttributes.getNickname().equals(vehicleAttributes.getBrand()) ? NicknameUserProperty.BRAND : NicknameUserProperty.NICKNAME;
                userProperties.put("nickname_shown", nicknameUserProperty.name());
                // A fresh map holding the single key nickname_shown is passed on each emission.
                mainPresenter.featureFlags.setProperties(userProperties);
                return;
            case 8:
                PelteVoAlertPresenter.PelteVoAlertView pelteVoAlertView = (PelteVoAlertPresenter.PelteVoAlertView) this.target;
                PelteVoAlertPresenter pelteVoAlertPresenter = (PelteVoAlertPresenter) this.argument;
                Throwable throwable = (Throwable) obj;
                // The error value is not inspected; every failure dismisses the alert first and
                // then logs GM_CLEAR_ALERT_FAILED.
                pelteVoAlertView.dismiss();
                pelteVoAlertPresenter.analytics.logEvent(Event.GM_CLEAR_ALERT_FAILED);
                return;
            case 9:
                JourneysPresenter journeysPresenter = (JourneysPresenter) this.target;
                JourneysPresenter.JourneysView2 journeysView2 = (JourneysPresenter.JourneysView2) this.argument;
                Throwable loadError = (Throwable) obj;
                JourneysPresenter.LoadingState loadingState = JourneysPresenter.LoadingState.ERROR;
                // The presenter field is set before the view is told, so both hold ERROR once the
                // error is logged below.
                journeysPresenter.loadingState = loadingState;
                journeysView2.setLoadingState(loadingState);
                jl.a_2.a.f(loadError, "Error loading more journeys", new Object[0]);
                return;
            case 10:
                JourneysFilterPresenter journeysFilterPresenter = (JourneysFilterPresenter) this.target;
                JourneysFilterPresenter.JourneysFilterView journeysFilterView2 = (JourneysFilterPresenter.JourneysFilterView) this.argument;
                kotlin.Unit filterUnit = (kotlin.Unit) obj;
                Calendar2 clock = JourneysFilterPresenter.clock;
                JourneyStore.DayRange dayRange = journeysFilterPresenter.getRangeUntilEndOfDay();
                // When the range is today, the current time in milliseconds is used instead of the
                // range start. For example, a range starting at midnight today passes the current
                // time, while yesterday's range passes its own start. startRange is passed through
                // unchanged.
                journeysFilterView2.setStartDate(dayRange.isToday() ? System.currentTimeMillis() : dayRange.start, journeysFilterPresenter.startRange);
                return;
            case 11:
                TelbeRioPresenter.TelbeRioView telbeRioView = (TelbeRioPresenter.TelbeRioView) this.target;
                TelbeRioPresenter telbeRioPresenter = (TelbeRioPresenter) this.argument;
                RemoteFunction remoteFunction = (RemoteFunction) obj;
                // Only an in-progress function shows loading and marks the PIN as entered; any
                // other state leaves both view and presenter untouched.
                if (remoteFunction.isInProgress()) {
                    telbeRioView.showLoading();
                    telbeRioPresenter.pinEntered = true;
                    return;
                }
                return;
            case 12:
                CacPresenter.CacView cacView = (CacPresenter.CacView) this.target;
                CacPresenter cacPresenter = (CacPresenter) this.argument;
                BaseRemotePresenter.FunctionState functionState = (BaseRemotePresenter.FunctionState) obj;
                BaseRemotePresenter.FeatureState featureState = functionState.state;
                switch (featureState) {
                    case OFF:
                        cacView.clearError();
                        break;
                    case REQUESTING:
                    // The three early request stages share one view state.
                    case ACCEPTED:
                    case DELIVERED:
                        cacView.showStoppingNoMessage();
                        break;
                    case DELAYED:
                        cacView.showStoppingDelayed();
                        break;
                    case LONG_DELAYED:
                        cacView.showStoppingLongDelayed();
                        break;
                    case SUCCESS:
                        cacView.showPrompt();
                        break;
                    case FAIL:
                        // The failing function's throwable is turned into what the view shows
                        // through stateLiveData.map.
                        cacView.showErrorWhileRunning(cacPresenter.stateLiveData.map(functionState.function.throwable));
                        break;
                    default:
                        // States with no branch of their own are reported with their enum name
                        // appended to the message.
                        jl.a_2.a.a(e_2.b("Unmapped CAC Feature State: ").append(functionState.state.name()).toString());
                        break;
                }
                return;
            case 13:
                EccClimatePresenter eccClimatePresenter = (EccClimatePresenter) this.target;
                ClimatePresenter.ClimateView climateView = (ClimatePresenter.ClimateView) this.argument;
                EccClimatePresenter.ClimateAndTargetState climateAndTargetState = (EccClimatePresenter.ClimateAndTargetState) obj;
                VehicleStatus vehicleStatus = climateAndTargetState.climateStatus.getVehicleStatus();
                VehicleEVClimateState evClimateState = vehicleStatus.getVehicleEvClimateState();
                ClimateType climateType = ClimateType.ECC_CLIMATE;
                VehicleType vehicleType = climateAndTargetState.climateStatus.getVehicleType();
                // The branches run in priority order: climate on, then a ScheduleState.On
                // transport mode, then the low-battery EV states, then a system fault, then CAC
                // running, and otherwise the idle flags. Only the first match is handled.
                if (vehicleStatus.isClimateOn(climateType, eccClimatePresenter.clock)) {
                    VehicleStatus currentVehicleStatus = climateAndTargetState.climateStatus.getVehicleStatus();
                    VehicleEVClimateState currentEvClimateState = currentVehicleStatus.getVehicleEvClimateState();
                    climateView.stopClimate(climateType, null);
                    kotlin.Unit vehicleTypeShown;
                    // The EV climate state is shown only when a vehicle type exists; otherwise
                    // vehicleTypeShown stays null and the message is logged instead.
                    if (vehicleType != null) {
                        climateView.showEVClimateState(currentEvClimateState, eccClimatePresenter.evClimateStateText(currentEvClimateState), vehicleType);
                        vehicleTypeShown = kotlin.Unit.INSTANCE;
                    } else {
                        vehicleTypeShown = null;
                    }
                    if (vehicleTypeShown == null) {
                        jl.a_2.a.d("Vehicle type is null.");
                    }
                    // The status is pushed to the subject whether or not the vehicle type was
                    // known.
                    eccClimatePresenter.climateStatusSubject.onNext(climateAndTargetState.climateStatus);
                    VehicleState vehicleState = currentVehicleStatus.getVehicleState();
                    int computeRemainingMinutes = vehicleState.getEVClimateRemainingMinutes();
                    // Only 1 to 99 minutes count. For example, 45 starts the countdown with 45,
                    // while 0 or 120 leaves num null and hides the disclaimer.
                    if (!(computeRemainingMinutes <= 0 || computeRemainingMinutes > 99)) {
                        num = Integer.valueOf(computeRemainingMinutes);
                    }
                    if (num != null) {
                        int intValue = num.intValue();
                        // Any earlier pending work is cancelled before the new chain is stored in
                        // the same subscription field.
                        eccClimatePresenter.cancelPending();
                        // Ticks every minute to count the remaining climate time down
                        eccClimatePresenter.subscription = new q0_2<>(new q0_2<>(new p1_2<>(Observable.interval(0L, 1L, TimeUnit.MINUTES, eccClimatePresenter.computationScheduler), new LambdaDispatcher(intValue)), new RemainingTimeFunction(intValue)), new FunctionMapper(18)).C(eccClimatePresenter.uiScheduler).subscribe(new SwitchedConsumer(28, climateView), new RxDispatcher(23));
                        return;
                    }
                    climateView.hideDisclaimer();
                    return;
                } else if (climateAndTargetState.climateStatus.getTransportMode() instanceof ScheduleState.On) {
                    // A scheduled transport mode takes precedence over every EV climate state
                    // checked below.
                    eccClimatePresenter.cancelPending();
                    climateView.showRemoteStarted(climateType, vehicleType);
                    return;
                } else if (evClimateState == VehicleEVClimateState.PRECLIM_REQUIRES_ENGINE || evClimateState == VehicleEVClimateState.PRECLIM_INHIBITED_HV_POWER) {
                    // The subtitle picks between the low-battery and not-connected strings,
                    // depending on rg.i.a applied to the charging method and WIRED.
                    climateView.showLowBattery(climateType, vehicleType, rg.i.a(climateAndTargetState.climateStatus.getVehicleStatus().getCharge().getChargingMethod(), "WIRED") ? R.string.remote_climate_low_batt_subtitle : R.string.remote_climate_low_bat_notconnected_subtitle);
                    // Along with the low-battery view, the current climate type and both changing
                    // flags are pushed to climateTypeSubject2.
                    eccClimatePresenter.climateTypeSubject2.onNext(new EccClimatePresenter.ClimateTypeState(climateType, climateAndTargetState.targetTemperatureChanging.changing, climateAndTargetState.changing));
                    return;
                } else if (evClimateState == VehicleEVClimateState.PRECLIM_INHIBITED_SYSTEM_FAULT) {
                    climateView.showRequesting(climateType, vehicleType);
                    return;
                } else if (climateAndTargetState.climateStatus.isCacRunning()) {
                    climateView.showSuccess(climateType, vehicleType);
                    return;
                } else {
                    // The fallback also cancels pending work, then queues the climate flags with
                    // false as the fourth argument.
                    eccClimatePresenter.cancelPending();
                    climateView.queueClimateFlags(climateType, climateAndTargetState.targetTemperatureChanging.changing, climateAndTargetState.changing, false, vehicleType);
                    return;
                }
            case 14:
                RenvaVexPresenter renvaVexPresenter = (RenvaVexPresenter) this.target;
                RenvaVexPresenter.RenvaVexViewContract renvaVexViewContract = (RenvaVexPresenter.RenvaVexViewContract) this.argument;
                List list = (List) obj;
                ArrayList items = new ArrayList();
                RemoteWarningRecyclerItem.Type type = RemoteWarningRecyclerItem.Type.HEADER;
                // The header is always the first row and the footer the last, even when there are
                // no warnings.
                items.add(new RemoteWarningRecyclerItem(type));
                List warningItems;
                if (list.isEmpty()) {
                    // An empty list skips all grouping and uses fg.v_2.a as the item list.
                    warningItems = fg.v_2.a;
                } else {
                    HashMap servicesMap = new HashMap();
                    ArrayList serviceNames = new ArrayList();
                    Iterator warningIterator = list.iterator();
                    while (warningIterator.hasNext()) {
                        RemoteWarning remoteWarning = (RemoteWarning) warningIterator.next();
                        String serviceName = remoteWarning.getServiceName();
                        // A service listed twice keeps the seen flag of its last entry in the map,
                        // while serviceNames keeps every occurrence.
                        servicesMap.put(serviceName, remoteWarning.isSeen());
                        String listedServiceName = remoteWarning.getServiceName();
                        serviceNames.add(listedServiceName);
                    }
                    // REON rows get REON_RHON when RHON is also listed and plain REON otherwise.
                    RemoteWarningMessage remoteWarningMessage = serviceNames.contains(ServiceName.REON.name()) && serviceNames.contains(ServiceName.RHON.name()) ? RemoteWarningMessage.REON_RHON : RemoteWarningMessage.REON;
                    RemoteWarningMessage eccMessage;
                    // For example, names [ECC, REON, RHON] give ECC_REON_RHON, [ECC, RHON] give
                    // ECC_RHON, and [ECC] alone gives ECC.
                    if (serviceNames.contains(ServiceName.REON.name()) && serviceNames.contains(ServiceName.RHON.name())) {
                        eccMessage = RemoteWarningMessage.ECC_REON_RHON;
                    } else if (serviceNames.contains(ServiceName.REON.name())) {
                        eccMessage = RemoteWarningMessage.ECC_REON;
                    } else if (serviceNames.contains(ServiceName.RHON.name())) {
                        eccMessage = RemoteWarningMessage.ECC_RHON;
                    } else {
                        eccMessage = RemoteWarningMessage.ECC;
                    }
                    // Services folded into a combined message are left out
                    ArrayList shownServices = new ArrayList();
                    for (Object next : serviceNames) {
                        String candidate = (String) next;
                        // Which test applies depends on whether ECC, or failing that REON, is
                        // among the names; each test drops the other two of the three services,
                        // compared through rg.i.a.
                        if (serviceNames.contains(ServiceName.ECC.name()) ? !(rg.i.a(candidate, ServiceName.REON.name()) || rg.i.a(candidate, ServiceName.RHON.name())) : serviceNames.contains(ServiceName.REON.name()) ? !(rg.i.a(candidate, ServiceName.ECC.name()) || rg.i.a(candidate, ServiceName.RHON.name())) : !(rg.i.a(candidate, ServiceName.ECC.name()) || rg.i.a(candidate, ServiceName.REON.name()))) {
                            shownServices.add(next);
                        }
                    }
                    ArrayList warningItemList = new ArrayList(fg.n_2.y(shownServices, 10));
                    Iterator serviceIterator = shownServices.iterator();
                    while (serviceIterator.hasNext()) {
                        String warningService = (String) serviceIterator.next();
                        if (rg.i.a(warningService, ServiceName.ECC.name())) {
                            // Looked up by the ECC name, the seen flag defaults to false when
                            // absent.
                            Object eccSeen = servicesMap.get(ServiceName.ECC.name());
                            if (eccSeen == null) {
                                eccSeen = Boolean.FALSE;
                            }
                            // The ECC row carries the combined message chosen above, not a
                            // per-service one.
                            warningItemList.add(new RemoteWarningItem(eccMessage, ((Boolean) eccSeen).booleanValue()));
                        } else if (rg.i.a(warningService, ServiceName.REON.name())) {
                            Object reonSeen = servicesMap.get(warningService);
                            if (reonSeen == null) {
                                reonSeen = Boolean.FALSE;
                            }
                            warningItemList.add(new RemoteWarningItem(remoteWarningMessage, ((Boolean) reonSeen).booleanValue()));
                        } else {
                            // Services other than ECC and REON map by name through valueOf, which
                            // throws IllegalArgumentException when the name is not a
                            // RemoteWarningMessage constant.
                            RemoteWarningMessage serviceMessage = RemoteWarningMessage.valueOf(warningService);
                            Object serviceSeen = servicesMap.get(warningService);
                            if (serviceSeen == null) {
                                serviceSeen = Boolean.FALSE;
                            }
                            warningItemList.add(new RemoteWarningItem(serviceMessage, ((Boolean) serviceSeen).booleanValue()));
                        }
                    }
                    warningItems = warningItemList;
                }
                Iterator itemIterator = warningItems.iterator();
                while (itemIterator.hasNext()) {
                    // Each warning is wrapped as a row between the header and the footer, keeping
                    // the order of shownServices.
                    items.add(new RemoteWarningRecyclerItem((RemoteWarningItem) itemIterator.next()));
                }
                RemoteWarningRecyclerItem.Type footerType = RemoteWarningRecyclerItem.Type.FOOTER;
                items.add(new RemoteWarningRecyclerItem(footerType));
                renvaVexViewContract.showWarnings(items);
                return;
            case 15:
                ConnectAccountsPresenter connectAccountsPresenter = (ConnectAccountsPresenter) this.target;
                ConnectAccountsPresenter.ConnectAccountsView connectAccountsView = (ConnectAccountsPresenter.ConnectAccountsView) this.argument;
                Throwable connectError = (Throwable) obj;
                // The error goes through the presenter's error mapper with the flag true, and the
                // mapped result is shown.
                connectAccountsView.showError(connectAccountsPresenter.errorMapper.mapError(connectError, true));
                return;
            case 16:
                FingerprintPresenter fingerprintPresenter = (FingerprintPresenter) this.target;
                FingerprintPresenter.FingerprintPresenterView fingerprintPresenterView = (FingerprintPresenter.FingerprintPresenterView) this.argument;
                String value = (String) obj;
                // The emitted string is not read; the dialog closes before biometrics is enabled
                // in the auth repository.
                fingerprintPresenterView.dismissDialog();
                fingerprintPresenter.authRepo.setBiometricsEnabled(true);
                return;
            case 17:
                UnitPreferenceActivity unitPreferenceActivity = (UnitPreferenceActivity) this.target;
                MenuItem menuItem = (MenuItem) this.argument;
                Boolean enabled = (Boolean) obj;
                int defaultFlags = UnitPreferenceActivity.DEFAULT_FLAGS;
                // When enabled, the icon gets full alpha and the action view is cleared. When
                // disabled, the item is greyed to 40 percent alpha and its action view is left as
                // it is.
                if (enabled.booleanValue()) {
                    menuItem.setEnabled(true);
                    menuItem.getIcon().setAlpha(unitPreferenceActivity.getResources().getInteger(R.integer.alpha_100_percent));
                    menuItem.setActionView(null);
                    return;
                }
                menuItem.setEnabled(false);
                menuItem.getIcon().setAlpha(unitPreferenceActivity.getResources().getInteger(R.integer.alpha_40_percent));
                return;
            case 18:
                SubscriptionPresenter subscriptionPresenter = (SubscriptionPresenter) this.target;
                SubscriptionPresenter.View2 subscriptionView = (SubscriptionPresenter.View2) this.argument;
                kotlin.Unit renewUnit = (kotlin.Unit) obj;
                // The renew event is logged before the view's showError call.
                subscriptionPresenter.analytics.logEvent(Event.RENEW_SUBSCRIPTION);
                subscriptionView.showError();
                return;
            case 19:
                NewFeatureOnboardingPresenter.NewFeatureOnboardingView newFeatureOnboardingView = (NewFeatureOnboardingPresenter.NewFeatureOnboardingView) this.target;
                NewFeatureOnboardingPresenter newFeatureOnboardingPresenter = (NewFeatureOnboardingPresenter) this.argument;
                kotlin.Pair guidesWithAttributes = (kotlin.Pair) obj;
                Integer page = (Integer) guidesWithAttributes.getFirst();
                // size holds the last page index: with four guides it is 3, so page 3 takes the
                // last-page branch.
                int size = ((List) guidesWithAttributes.getSecond()).size() - 1;
                // The last page logs, hides the close button and shows the finish controls. Every
                // other page shows the close button and the next button; page 0 hides the previous
                // button and any later page shows it.
                if (page != null && page.intValue() == size) {
                    newFeatureOnboardingPresenter.analytics.track(Event.ONBOARDING_LAST_PAGE);
                    newFeatureOnboardingView.showEmptyState();
                    newFeatureOnboardingView.showFinishControls();
                } else if (page == null || page.intValue() != 0) {
                    newFeatureOnboardingView.hideEmptyState();
                    newFeatureOnboardingView.hideLoadingIndicator();
                    newFeatureOnboardingView.showLoadingIndicator();
                } else {
                    newFeatureOnboardingView.hideEmptyState();
                    newFeatureOnboardingView.hideLoadingIndicator();
                    newFeatureOnboardingView.hidePreviousButton();
                }
                // Comparing with the stored index logs direction. For example, with stored 1, page
                // 2 logs NEXT and page 0 logs PREVIOUS, while page 1 logs neither; the new page is
                // then stored.
                if (page.intValue() > newFeatureOnboardingPresenter.pageIndex) {
                    newFeatureOnboardingPresenter.analytics.track(Event.ONBOARDING_NEXT_PAGE);
                }
                if (page.intValue() < newFeatureOnboardingPresenter.pageIndex) {
                    newFeatureOnboardingPresenter.analytics.track(Event.ONBOARDING_PREVIOUS_PAGE);
                }
                newFeatureOnboardingPresenter.pageIndex = page;
                return;
            case 20:
                BiometricsPresenter biometricsPresenter = (BiometricsPresenter) this.target;
                BiometricsPresenter.BiometricsView biometricsView = (BiometricsPresenter.BiometricsView) this.argument;
                FingerprintAuthResult fingerprintAuthResult = (FingerprintAuthResult) obj;
                switch (fingerprintAuthResult.result) {
                    case FAILED:
                        // The limit is decremented before the test. Starting from 3, the first two
                        // failures show unrecognised (limit 2, then 1), and the third reaches 0
                        // and dismisses the dialog.
                        if (--biometricsPresenter.retryLimit <= 0) {
                            biometricsView.dismissDialog();
                            break;
                        }
                        biometricsView.showUnrecognised();
                        break;
                    case HELP:
                        String message = fingerprintAuthResult.message;
                        // A help result with no message falls back to the unrecognised view.
                        if (message == null) {
                            biometricsView.showUnrecognised();
                            break;
                        }
                        biometricsView.showError(message);
                        break;
                    case AUTHENTICATED:
                        biometricsView.dismissDialog();
                        break;
                    default:
                        break;
                }
                // Every result is logged after the switch, including ones it ignores.
                jl.a_2.a.a("On message: %s", new Object[]{fingerprintAuthResult});
                return;
            case 21:
                PinPresenter pinPresenter = (PinPresenter) this.target;
                PinPresenter.PinScreen pinScreen = (PinPresenter.PinScreen) this.argument;
                Throwable pinError = (Throwable) obj;
                jl.a_2.a.f(pinError, "Remote access - pin authentication error", new Object[0]);
                // Anything other than an ApiException is treated as a network failure.
                if (!(pinError instanceof ApiException)) {
                    pinScreen.onProgressReady();
                    pinScreen.onNetworkError();
                    return;
                } else if (pinError instanceof StatusCodeException) {
                    int statusCode = ((StatusCodeException) pinError).statusCode;
                    if (statusCode > 0) {
                        pinScreen.onPinFailed(statusCode);
                        return;
                    }
                    pinScreen.onProgressReady();
                    pinScreen.onPinFailed(0);
                    return;
                } else {
                    pinScreen.onProgressReady();
                    // Other ApiExceptions are mapped with the flag false; NO_INTERNET shows the
                    // network error and any other type reports failure code 0.
                    if (pinPresenter.errorMapper.mapError(pinError, false).type == ErrorMapper.Type.NO_INTERNET) {
                        pinScreen.onNetworkError();
                        return;
                    } else {
                        pinScreen.onPinFailed(0);
                        return;
                    }
                }
            default:
                PinRepository pinRepository = (PinRepository) this.target;
                String pin = (String) this.argument;
                Boolean succeeded = (Boolean) obj;
                // The PIN is pushed to pinValue whatever the emitted Boolean holds.
                pinRepository.pinValue.onNext(pin);
                // The stored biometrics_pref is replaced by the new PIN only when a non-empty
                // value is already stored; a null or empty value leaves storage unchanged.
                if (!TextUtils.isEmpty((CharSequence) pinRepository.storage.get(String.class, "biometrics_pref"))) {
                    pinRepository.storage.put(pin, "biometrics_pref");
                    return;
                }
                return;
        }
    }
}
