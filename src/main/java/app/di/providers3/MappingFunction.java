/*
 * Acts as an RxJava Function whose behaviour is fixed by the int kind given at construction, with
 * source holding the captured object that case works on. Each apply() call switches on kind, casts
 * source and the incoming item to the types that case expects, and returns whatever that case
 * builds from them. Kinds 0 to 15 each have their own case, kind 5 delegating to
 * checkPrivacyPolicy, and every other value falls to the default, which reads the device's 24-hour
 * clock setting. Both fields are final and set only by the constructor, so one instance always
 * runs the same case on the same source object. A source or input of the wrong type for its kind
 * throws ClassCastException.
 */
package app.di.providers3;

import account.requests.PasswordResetRepository;
import android.text.format.DateFormat;
import app.auth.tokens.DispatchHandler;
import app.cac.CacRepositories;
import app.dranovo.IxdaTorPresenter;
import app.compat.RenvaVexProvider;
import app.compat.ViewFinder;
import app.di.schedules.SchedulesModule;
import app.di.schedules.TariffBandMapper;
import app.di4.SecurityEnhancementPresenter;
import app.expiry.LambdaDispatcher;
import app.main2.PrivacyPolicyAcceptUseCase;
import app.main2.ScheduleState;
import app.main2.VehicleTogglesUseCase;
import app.mapping.ResultMapper;
import app.messages.ErrorLogConsumer;
import app.onboarding3.GuideIdsLocaleUseCase;
import app.remote.WakeUpStatusUseCase;
import app.remote2.AbstractRemoteFunctionController;
import app.remote2.RemoteFunctionException;
import app.ui.DateFormatMonitor;
import app.vehicle.airquality.AirQualityMonitor;
import app.vehicle.viewmodels.VehicleViewModel;
import app.vehicle2.WarningMapper;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.location.data.VehiclePosition;
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem;
import com.prireto.jaguar.api.onboarding.OnboardingConfiguration;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyResult;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.WakeUpStatus;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.TariffSettings;
import com.prireto.jaguar.feature.schedules.datasource.model.ixdator.DepartureTime;
import com.prireto.jaguar.feature.schedules.datasource.model.ixdator.IxdaTorResponse;
import com.prireto.jaguar.feature.schedules.datasource.model.ixdator.IxdaTorSettings;
import com.prireto.jaguar.feature.schedules.datasource.model.ixdator.RepeatSchedule;
import com.prireto.jaguar.feature.schedules.datasource.model.ixdator.SingleDaySchedule;
import com.prireto.jaguar.feature.schedules.domain.model.ixdator.DayOfSchedule;
import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.usecase.createaccount.CreateAccountResult;
import com.prireto.jaguar.utils.contentreceiver.HandOffState;
import com.prireto.jaguar.utils.contentreceiver.HandoffStateResult;
import error.HandOffMinException;
import inappupdate.RouterUpdateUseCase;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.a_2;
import io.reactivex.internal.operators.observable.j_2;
import io.reactivex.internal.operators.observable.p0_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.r0_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import org.joda.time.DateTime;
import schedule.HourMinute;

/**
 * Function whose mapping is selected by {@code kind}; {@code source} is the
 * object the mapping works on.
 */
public final class MappingFunction implements Function {
    /**
     * Selects the case run by apply(); any value outside 0 to 15 takes the default branch.
     */
    public final int kind;
    /**
     * Captured object each case casts to its own type, such as a repository, presenter or use case
     * whose fields it reads.
     */
    public final Object source;

    public MappingFunction(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Runs the case selected by kind on obj, the incoming item; cases read fields of source and
     * obj, and nothing is stored in this object between calls.
     */
    @Override
    public final Object apply(Object obj) {
        Object r;
        switch (kind) {
            case 0:
                PasswordResetRepository repository = (PasswordResetRepository) source;
                String str7 = (String) obj;
                repository.getClass();
                rg.i.e(str7, "email");
                // Looks up the security questions for the incoming string, treated as an email,
                // through the repository's forgottenPasswordService and returns that call's result
                // unchanged.
                return repository.forgottenPasswordService.fetchSecurityQuestions(str7);
            case 1:
                // Kind 1 maps departure timer settings to IxdaTor objects and drops any
                // entry that cannot be mapped.
                SchedulesModule schedulesModule = (SchedulesModule) source;
                IxdaTorSettings ixdaTorSettings = (IxdaTorSettings) obj;
                schedulesModule.getClass();
                rg.i.e(ixdaTorSettings, "settings");
                // A null timer list skips the mapping entirely and returns fg.v_2.a instead of a
                // new list; an empty list gives an empty ArrayList.
                Iterable timerResponses = ixdaTorSettings.getTimers();
                if (timerResponses != null) {
                    ArrayList destination = new ArrayList();
                    for (Object obj3 : timerResponses) {
                        IxdaTor ixdaTor = null;
                        IxdaTorResponse ixdaTorResponse = (IxdaTorResponse) obj3;
                        // Null entries leave ixdaTor null, so they are skipped rather than failing
                        // the whole list.
                        if (ixdaTorResponse != null) {
                            String key = ixdaTorResponse.getTimerType().getKey();
                            IxdaTor.Type mapTimerType = null;

                            // Only these eight exact keys map to a type; a null key or any other
                            // text, such as lowercase "chargeonly", leaves mapTimerType null and
                            // the entry is dropped.
                            if (key != null) {
                                switch (key) {
                                    case "CACANDCHARGE":
                                        mapTimerType = IxdaTor.Type.CAC_AND_CHARGE;
                                        break;
                                    case "OFF":
                                        mapTimerType = IxdaTor.Type.OFF;
                                        break;
                                    case "CACCHARGEANDPRECONDITION":
                                        mapTimerType = IxdaTor.Type.CAC_CHARGE_AND_PRECONDITION;
                                        break;
                                    case "PRECONDITIONONLY":
                                        mapTimerType = IxdaTor.Type.PRECONDITION_ONLY;
                                        break;
                                    case "BOTHCHARGEANDPRECONDITION":
                                        mapTimerType = IxdaTor.Type.BOTH_CHARGE_AND_PRECONDITION;
                                        break;
                                    case "CACONLY":
                                        mapTimerType = IxdaTor.Type.CAC_ONLY;
                                        break;
                                    case "CACANDPRECONDITION":
                                        mapTimerType = IxdaTor.Type.CAC_AND_PRECONDITION;
                                        break;
                                    case "CHARGEONLY":
                                        mapTimerType = IxdaTor.Type.CHARGE_ONLY;
                                        break;
                                    default:
                                        break;
                                }
                            }

                            if (mapTimerType != null) {
                                DepartureTime departureTime = ixdaTorResponse.getDepartureTime();
                                HourMinute hourMinute;
                                // The time is taken only when the departure time and both its hour
                                // and minute are present; for example hour 7 and minute 30 give
                                // HourMinute(7, 30), while a missing minute drops the entry.
                                if (departureTime == null || departureTime.getHour() == null || departureTime.getMinute() == null) {
                                    hourMinute = null;
                                } else {
                                    Number hour = departureTime.getHour();
                                    rg.i.d(hour, "time.hour");
                                    int hourValue = hour.intValue();
                                    Number minute = departureTime.getMinute();
                                    rg.i.d(minute, "time.minute");
                                    hourMinute = new HourMinute(hourValue, minute.intValue());
                                }

                                if (hourMinute != null) {
                                    RepeatSchedule repeatSchedule = ixdaTorResponse.getTimerTarget().getRepeatSchedule();
                                    // A missing repeat schedule counts as day code 0.
                                    int codeOfDays = repeatSchedule != null ? repeatSchedule.getCodeOfDays() : 0;
                                    SingleDaySchedule singleDaySchedule = ixdaTorResponse.getTimerTarget().getSingleDay();
                                    // The entry is dropped when isNever accepts the day code and
                                    // there is no valid single-day schedule; when isNever rejects
                                    // the code the timer is kept even with a null or invalid
                                    // single-day schedule.
                                    if (DayOfSchedule.isNever(codeOfDays) && (singleDaySchedule == null || !singleDaySchedule.isValid())) {
                                        ixdaTor = null;
                                    } else {
                                        Number timerIndex = ixdaTorResponse.getTimerIndex();
                                        rg.i.d(timerIndex, "response.timerIndex");
                                        // The response's timer index becomes the timer's index,
                                        // and intValue() truncates any fractional Number to a
                                        // whole int.
                                        ixdaTor = new IxdaTor(timerIndex.intValue(), mapTimerType, hourMinute, singleDaySchedule, codeOfDays);
                                    }
                                }
                            }
                        }

                        if (ixdaTor != null) {
                            // Output keeps the order of the input timers, minus the dropped ones.
                            destination.add(ixdaTor);
                        }
                    }

                    r = destination;
                } else {
                    r = fg.v_2.a;
                }
                return r;
            case 2:
                TariffBandMapper tariffBandMapper = (TariffBandMapper) source;
                TariffSettings tariffSettings = (TariffSettings) obj;
                // getClass() throws NullPointerException when source is null, so a null mapper
                // fails even though the mapping called next is static.
                tariffBandMapper.getClass();
                return TariffBandMapper.mapTariffBands(tariffSettings);
            case 3:
                IxdaTorPresenter.ResultAndIxdaTorActionWith24hrsFormat.ResultAndIxdaTorAction resultAndTimerAction = ((IxdaTorPresenter.ResultAndIxdaTorActionWith24hrsFormat.ResultAndIxdaTorAction) source);
                Boolean bool = ((Boolean) obj);
                rg.i.e(resultAndTimerAction, "$resultAndIxdaTorAction");
                rg.i.e(bool, "is24hrsFormat");
                // Copies the captured result and timer action into a new holder together with the
                // incoming 24-hour flag; source itself is left unchanged.
                return new IxdaTorPresenter.ResultAndIxdaTorActionWith24hrsFormat(resultAndTimerAction.result, resultAndTimerAction.setIxdaTorAction, bool);
            case 4:
                SecurityEnhancementPresenter securityEnhancementPresenter = (SecurityEnhancementPresenter) source;
                kotlin.Unit unit = (kotlin.Unit) obj;
                rg.i.e(securityEnhancementPresenter, "this$0");
                r = unit;
                rg.i.e(r, "it");
                // The input Unit carries no data; the logout event is tracked when apply runs,
                // which is before anything can subscribe to what getCompletable() returns.
                securityEnhancementPresenter.analytics.track(Event.PUSH_AUTH_SECURITY_ENHANCEMENT_LOGOUT);
                return securityEnhancementPresenter.signOutUseCase.getCompletable();
            case 5:
                return checkPrivacyPolicy(obj);
            case 6:
                VehicleTogglesUseCase vehicleTogglesUseCase = (VehicleTogglesUseCase) source;
                r = (ScheduleState) obj;
                vehicleTogglesUseCase.getClass();
                // Only ScheduleState.On gets a delayed follow-up; every other state is passed to
                // io.reactivex.i.x unchanged.
                if (r instanceof ScheduleState.On) {
                    ScheduleState.On active = (ScheduleState.On) r;
                    // The delay is the time left until dateTime, floored at zero, plus 100 ms; for
                    // example 5,000 ms ahead gives 5,100 ms and a dateTime already past gives 100
                    // ms, so the tick is set for just after dateTime rather than on it.
                    long delay = active.dateTime.getMillis() - DateTime.now().getMillis();
                    delay = Math.max(0L, delay) + 100L;
                    p0_2 observableActiveState = io.reactivex.i.x(active);
                    // The delayed tick runs on the use case's scheduler, and LambdaDispatcher(8,
                    // active) is built with the same captured On state.
                    j_2 delayedTick = io.reactivex.i.x(0).o(delay, TimeUnit.MILLISECONDS, vehicleTogglesUseCase.scheduler);
                    LambdaDispatcher toInactive = new LambdaDispatcher(8, active);
                    return io.reactivex.i.y(observableActiveState, new q0_2<>(delayedTick, toInactive));
                }

                return io.reactivex.i.x(r);
            case 7:
                ScheduleState.On on = (ScheduleState.On) source;
                Integer i = (Integer) obj;
                // The Integer input is ignored; the captured On is kept only while its dateTime is
                // still after now, so a dateTime of 10:00 checked at 10:00:00.1 yields
                // Off.instance, and one exactly equal to now also yields Off.
                return !on.dateTime.isAfter(DateTime.now()) ? ScheduleState.Off.instance : on;
            case 8:
                AirQualityMonitor airQualityMonitor = (AirQualityMonitor) source;
                VehiclePosition vehiclePosition = (VehiclePosition) obj;
                rg.i.e(airQualityMonitor, "this$0");
                rg.i.e(vehiclePosition, "vehiclePosition");
                double latitude = vehiclePosition.getLatitude();
                double longitude = vehiclePosition.getLongitude();
                String vin = vehiclePosition.getVin();
                rg.i.d(vin, "vehiclePosition.vin");
                // Fetches air quality for the vehicle's latitude, longitude and VIN, adding the
                // label read from phoneRepository at the moment apply runs.
                return airQualityMonitor.airQualityRepository.fetchAirQuality(latitude, longitude, vin, airQualityMonitor.phoneRepository.getLabel());
            case 9:
                CacRepositories cacRepositories = (CacRepositories) source;
                VehicleStatus vehicleStatus = (VehicleStatus) obj;
                rg.i.e(cacRepositories, "this$0");
                rg.i.e(vehicleStatus, "status");
                // An active CAC status is passed on at once, without looking up the service start
                // time.
                if (vehicleStatus.isCacActive(cacRepositories.dataStore)) {
                    return io.reactivex.i.x(vehicleStatus);
                }

                AbstractRemoteFunctionController atomicReference = cacRepositories.cacRepository;
                atomicReference.getClass();
                ServiceName name = ServiceName.CAC;
                DateTime dateTime = null;
                // The CAC start time comes from serviceStartTimes; if none is stored, dateTime
                // stays null and isCacRejected receives null.
                Long startTimeMillis = (Long) atomicReference.serviceStartTimes.get(name);
                if (startTimeMillis != null) {
                    dateTime = new DateTime(startTimeMillis);
                }

                // A rejected status is passed to io.reactivex.i.q as a RemoteFunctionException
                // holding the last cycle error code, or null when there is no CacStatus; a status
                // neither active nor rejected gives r0_2.a instead.
                if (vehicleStatus.isCacRejected(dateTime, cacRepositories.dataStore)) {
                    CacStatus cacStatus = vehicleStatus.getCacStatus();
                    return io.reactivex.i.q(new RemoteFunctionException(null, (cacStatus != null ? cacStatus.getLastCycleErrorCode() : null), 5));
                }

                return r0_2.a;
            case 10:
                rg.i.e((CreateAccountResult) source, "$result");
                Boolean bool2 = (Boolean) obj;
                rg.i.e(bool2, "toggle");
                // With toggle false, DICTIONARY_CHECK_FAILED and PASSWORD_INVALID are both
                // reported as UNKNOWN_ERROR and other results pass unchanged; for example
                // PASSWORD_INVALID gives UNKNOWN_ERROR with false but stays PASSWORD_INVALID with
                // true.
                if (!bool2) {
                    CreateAccountResult createAccountResult = (CreateAccountResult) source;
                    switch (createAccountResult) {
                        case DICTIONARY_CHECK_FAILED:
                        case PASSWORD_INVALID:
                            return CreateAccountResult.UNKNOWN_ERROR;
                        default:
                            return createAccountResult;
                    }
                }
                return (CreateAccountResult) source;
            case 11:
                RouterUpdateUseCase routerUpdateUseCase = (RouterUpdateUseCase) source;
                Screen it = (Screen) obj;
                rg.i.e(routerUpdateUseCase, "this$0");
                rg.i.e(it, "it");
                // The Screen value is not used; each incoming screen triggers a fresh
                // appUpdateTypeUseCase.execute() call whose result is returned as is.
                return routerUpdateUseCase.appUpdateTypeUseCase.execute();
            case 12:
                VehicleViewModel vehicleViewModel = (VehicleViewModel) source;
                UserInfo userInfo = (UserInfo) obj;
                rg.i.e(vehicleViewModel, "this$0");
                rg.i.e(userInfo, "userInfo");
                UserInfo.UserPreferences userPreferences = userInfo.getUserPreferences();
                // User info counts as usable only when its preferences exist and carry units of
                // measurement; then the handoff is marked SUCCESS and the info is passed to
                // io.reactivex.o.g.
                if ((userPreferences != null ? userPreferences.getUnitsOfMeasurement() : null) != null) {
                    HandOffState handOffState = HandOffState.UserInfo;
                    vehicleViewModel.authRepository.handleHandoff(handOffState, HandoffStateResult.SUCCESS);
                    io.reactivex.o single = io.reactivex.o.g(userInfo);
                    return single;
                }

                // Completeness is read before FAIL is recorded below, so it reflects the handoff
                // state as it was before this failure.
                boolean isUserComplete = vehicleViewModel.authRepository.getHandoffState().isCompleteState();

                HandOffState handOffState2 = HandOffState.UserInfo;
                vehicleViewModel.authRepository.handleHandoff(handOffState2, HandoffStateResult.FAIL);
                // An incomplete handoff clears the auth repository and yields HandOffMinException;
                // a complete one keeps the auth data and yields an IllegalStateException instead.
                if (!isUserComplete) {
                    vehicleViewModel.authRepository.clear();
                    io.reactivex.o single2 = io.reactivex.o.e(new HandOffMinException());
                    return single2;
                } else {
                    io.reactivex.o single3 = io.reactivex.o.e(new IllegalStateException("Cannot login with empty user preferences"));
                    return single3;
                }
            case 13:
                GuideIdsLocaleUseCase.Params params = (GuideIdsLocaleUseCase.Params) source;
                OnboardingConfiguration onboardingConfiguration = (OnboardingConfiguration) obj;
                rg.i.e(params, "$params");
                rg.i.e(onboardingConfiguration, "config");
                Iterable newFeatures = onboardingConfiguration.getNewFeatures();
                Iterable<ConfigurableOnboardingItem.NewFeature> itemIterable = newFeatures;
                ArrayList destination2 = new ArrayList();
                // Keeps each new feature whose id matches an entry of params.ids under rg.i.a, in
                // configuration order; for example if only a and c match, features a, b, c give a,
                // c. Each feature rescans the ids from the start.
                for (Object obj2 : itemIterable) {
                    ConfigurableOnboardingItem.NewFeature newFeature = (ConfigurableOnboardingItem.NewFeature) obj2;
                    Iterator<String> iterator = params.ids.iterator();
                    Object match;
                    while (true) {
                        if (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (rg.i.a(newFeature.getId(), (String) next)) {
                                match = next;
                                break;
                            }
                        } else {
                            // Running out of ids without a match leaves match null, and the
                            // feature is left out.
                            match = null;
                            break;
                        }
                    }
                    if (match != null) {
                        destination2.add(obj2);
                    }
                }
                return destination2;
            case 14:
                // Kind 14: once a wake-up status is fetched (and saved), the wake-up relay is
                // followed, so later changes such as a timer set or cleared reach the reader; the
                // fetched value itself is not read.
                WakeUpStatusUseCase wakeUpStatusUseCase = (WakeUpStatusUseCase) source;
                WakeUpStatus wakeUpStatus = (WakeUpStatus) obj;
                rg.i.e(wakeUpStatusUseCase, "this$0");
                rg.i.e(wakeUpStatus, "it");
                return wakeUpStatusUseCase.vehicleRepository.wakeUpStatusRelay.observe();
            case 15:
                RenvaVexProvider renvaVexProvider = (RenvaVexProvider) source;
                String vin2 = (String) obj;
                rg.i.e(renvaVexProvider, "this$0");
                rg.i.e(vin2, "vin");
                Observable<String> warningsCachedChanged = renvaVexProvider.renvaVexRepository.storage.observe("remote-warnings").H("remote-warnings");
                rg.i.d(warningsCachedChanged, "renvaVexRepository.onCachedWarningsChanged()");
                // The combiner returns only the warnings key and ignores the auth value, so the
                // auth state never reaches later stages; only the key does.
                io.reactivex.i combined = io.reactivex.i.f(warningsCachedChanged, renvaVexProvider.authRepository.authState, (warningsKey, auth) -> warningsKey);
                rg.i.b(combined, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
                Observable observableChanges = combined.K(new LambdaDispatcher(18, renvaVexProvider));
                // The vin from obj enters only at these two mapping stages, through WarningMapper
                // and ResultMapper; the stages before them do not use it.
                q0_2 listChanges = new q0_2<>(observableChanges, new WarningMapper(vin2, 1));
                q0_2 renvaVexChanges = new q0_2<>(listChanges, new ResultMapper(15, renvaVexProvider, vin2));
                DispatchHandler logoutHandler = new DispatchHandler(19, renvaVexProvider);
                a_2.m_2 emptyConsumer = a_2.d;
                a_2.l_2 emptyAction = a_2.c;
                // Two p_2 wrappers are stacked: the inner one takes DispatchHandler(19, provider)
                // in its second slot, the outer one ErrorLogConsumer(29) in its third, with a_2.d
                // and a_2.c in the remaining slots.
                p_2 logoutChanges = new p_2<>(renvaVexChanges, logoutHandler, emptyConsumer, emptyAction);
                return new p_2<>(logoutChanges, emptyConsumer, new ErrorLogConsumer(29), emptyAction);
            default:
                // Any kind outside 0 to 15 lands here: the incoming Boolean is only checked, and
                // the result is the device's current 24-hour setting read from the monitor's
                // context, boxed as a Boolean.
                DateFormatMonitor dateFormatMonitor = (DateFormatMonitor) source;
                Boolean it2 = (Boolean) obj;
                rg.i.e(dateFormatMonitor, "this$0");
                rg.i.e(it2, "it");
                boolean is24Format = DateFormat.is24HourFormat(dateFormatMonitor.context);
                return is24Format;
        }
    }

    /**
     * Handles a privacy policy result: code 200 saves the server version to secure storage under
     * ".privacy_policy_server_version" and returns false, code 304 saves nothing and returns true,
     * and any other code throws IllegalArgumentException before anything is saved.
     */
    private Object checkPrivacyPolicy(Object obj) {
        PrivacyPolicyAcceptUseCase useCase = ((PrivacyPolicyAcceptUseCase) source);
        PrivacyPolicyResult privacyPolicyResult = ((PrivacyPolicyResult) obj);
        rg.i.e(useCase, "this$0");
        rg.i.e(privacyPolicyResult, "<name for destructuring parameter 0>");
        String removed = privacyPolicyResult.version;
        int resultCode = privacyPolicyResult.resultCode;
        boolean condition;
        if (resultCode != 200) {
            if (resultCode != 304) {
                throw new IllegalArgumentException("Unclear result code from server for Privacy Policy version");
            }
            condition = true;
        } else {
            condition = false;
        }

        // Saving happens only for code 200, so a 304 leaves the stored server version as it was.
        if (!condition) {
            PrivacyPolicyRepository privacyPolicyRepository = useCase.privacyPolicyRepository;
            privacyPolicyRepository.getClass();
            rg.i.e(removed, "serverVersion");
            privacyPolicyRepository.secureStorage.save(removed, ".privacy_policy_server_version");
        }

        // condition is boxed to a Boolean; for example code 304 returns true and code 200 returns
        // false.
        Object obj1 = condition;
        return obj1;
    }
}
