/*
 * Holds one function object whose apply(value) runs one of many small conversions, chosen by
 * caseId, on the incoming value and on the object captured at construction. A caller builds it
 * with a case number and the object that case expects, as SelleRelPresenter does with case 0 and
 * itself, and hands it to a stream operator that calls apply for each item. Each case casts
 * captured and value to fixed types, so a mismatched pair throws ClassCastException. Cases return
 * either a plain value or a new stream or single built from the captured object's collaborators,
 * and any caseId outside 0 to 22 falls to the default set-membership check.
 */
package app.onboarding2;

import android.content.res.Resources;
import android.widget.EditText;

import app.base.VehicleTitleFormatter;
import app.biometrics3.BiometricRepository;
import app.callback.CombinedResultFunction;
import app.callbacks.SwitchingCallback;
import app.cac.CacRepositoryPair;
import app.cac.CacStatusSwitch;
import app.cards.NewFeatureMapper;
import app.cards.NewFeatureOnboardingPresenter;
import app.dranovo.IxdaTorPresenter;
import app.compat.ServiceUtils;
import app.di.feature.PrivacyPolicyPresenter;
import app.di.providers3.MappingFunction;
import app.di4.LaunchPresenter;
import app.aqi.AqiMarketStatusUseCase;
import app.injection2.ExpiryStatusCalculator;
import app.logging.LogZipper;
import app.main2.ChargeProfileState;
import app.main2.ConnectivityStatusUseCase;
import app.main2.ScheduleState;
import app.main2.TransportModeSource;
import app.main2.VehicleIdCache;
import app.mapping.ResultMapper;
import app.mapping.SwitchedFunctions;
import app.onboarding3.VehicleStatusUseCase;
import app.remote.climate.RemoteActionConsumer;
import app.ui.binding.AlertBinding;
import databinding.SignInPasswordBinding;
import app.vehicle.viewmodels.VehicleViewModel;
import app.vehicle2.StringCapturingFunction;
import account.requests.PasswordResetRepository;
import climate.CacStatusProvider;
import animation.SwitchFunction;
import error.ApiException;
import jalvano.ActionMapper;
import jalvano.ResponseMapper;

import com.prireto.jaguar.api.data.NewSignInCredentials;
import com.prireto.jaguar.api.error.ApiErrorCause;
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionPackageInfo;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.feature.more.subscriptions.ExpiryStatus;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionStatus;
import com.prireto.jaguar.feature.pin.BiometricSensorState;
import com.prireto.jaguar.feature.schedules.datasource.DepartureTimersDataSource;
import com.prireto.jaguar.feature.schedules.datasource.model.ixdator.IxdaTorSettings;
import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor;
import com.prireto.jaguar.feature.signin.SignInActivity;
import com.prireto.jaguar.feature.signin.SignInPresenter;
import com.prireto.jaguar.logger.EventLogger;
import com.prireto.jaguar.router.Screen;

import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.e1_2;
import io.reactivex.internal.operators.observable.q0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.joda.time.LocalDateTime;

/**
 * One instance serves exactly one case for its whole life, since caseId and captured are final.
 */
public final class DispatchingFunction implements io.reactivex.functions.m_2 {
    /**
     * Chooses the switch branch in apply. Values 0 to 22 have their own branch, and every other
     * value, including negatives, takes the default branch.
     */
    public final int caseId;
    /**
     * The object the chosen case works on. Its required type depends on caseId, for example
     * SelleRelPresenter for case 0 and ServiceName for the default.
     */
    public final Object captured;

    public DispatchingFunction(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object apply(Object value) {
        // The incoming value is read differently by each case, and the result of cases 4, 5, 9,
        // 10, 13 and 15 does not depend on it.
        int caseId = this.caseId;
        // These are boxed into the results of cases 16 and 17: trueValue is the default when no
        // transport flag is stored, and falseValue is the answer when no subscription qualifies.
        boolean falseValue = false;
        boolean trueValue = true;
        // Shared by cases 0 and 17. It stays null when the title formatting fails in case 0 and
        // when no subscription matches in case 17.
        Object result = null;
        switch (caseId) {
            // Takes Pair(Guide, VehicleAttributes) and returns Pair(title, pages) for
            // SelleRelPresenter's guide subscription.
            case 0:
                {
                    SelleRelPresenter presenter = (SelleRelPresenter) captured;
                    kotlin.Pair pair = (kotlin.Pair) value;
                    rg.i.e(presenter, "this$0");
                    rg.i.e(pair, "<name for destructuring parameter 0>");
                    ConfigurableOnboardingItem.Guide guide = (ConfigurableOnboardingItem.Guide) pair.getFirst();
                    VehicleAttributes attributes = (VehicleAttributes) pair.getSecond();
                    VehicleTitleFormatter formatter = presenter.guideTextProvider;
                    rg.i.d(guide, "selleRel");
                    rg.i.d(attributes, "attributes");
                    formatter.getClass();
                    // A missing name resource is logged with the guide id rather than rethrown.
                    // The result is then Pair(null, pages), and the page list is still built from
                    // the same guide and attributes.
                    try {
                        result = formatter.formatTitle(guide.getNameResource(), attributes);
                    } catch (Resources.NotFoundException e) {
                        jl.a_2.a.d(androidx.activity.e_2.b("Name resource for ").append(guide.getId()).append(" not found")
                                .toString());
                    }
                    ArrayList list = presenter.guideTextProvider.buildPages(guide, attributes);
                    return new kotlin.Pair<>(result, list);
                }
            // Maps a (feature list, attributes) pair through the presenter's NewFeatureMapper and
            // returns the mapper's result as is.
            case 1:
                {
                    NewFeatureOnboardingPresenter presenter = (NewFeatureOnboardingPresenter) captured;
                    kotlin.Pair pair = (kotlin.Pair) value;
                    rg.i.e(presenter, "this$0");
                    rg.i.e(pair, "<name for destructuring parameter 0>");
                    List features = (List) pair.getFirst();
                    VehicleAttributes attributes = (VehicleAttributes) pair.getSecond();
                    NewFeatureMapper featureMapper = presenter.featureMapper;
                    rg.i.d(attributes, "attributes");
                    return featureMapper.mapFeatures(features, attributes);
                }
            // Takes the sensor stream only when availability is true, and a false value yields
            // NOT_SUPPORTED. A null value throws NullPointerException on unboxing.
            case 2:
                {
                    BiometricRepository repository = (BiometricRepository) captured;
                    Boolean sensorAvailable = (Boolean) value;
                    repository.getClass();
                    return sensorAvailable.booleanValue() ? repository.source.sensorStream() : io.reactivex.i.x(BiometricSensorState.NOT_SUPPORTED);
                }
            // Passes the string value straight to resetPassword; no check on the string happens
            // here.
            case 3:
                return ((PasswordResetRepository) captured).resetPassword((String) value);
            // The emitted screen is not inspected, and every emission maps to the policy-check
            // stream.
            case 4:
                {
                    PrivacyPolicyPresenter presenter = (PrivacyPolicyPresenter) captured;
                    Screen screen = (Screen) value;
                    rg.i.e(presenter, "this$0");
                    rg.i.e(screen, "it");
                    return presenter.privacyPolicyInteractor.schedulePolicyCheckUseCase.observe();
                }
            // Discards the list and returns the captured response, so an upstream list result is
            // replaced by that response.
            case 5:
                {
                    RemoteFunctionResponse response = (RemoteFunctionResponse) captured;
                    List list = (List) value;
                    return response;
                }
            // Error path for loading departure timers. It logs the raw throwable, maps it to an
            // API error, and then chooses between a settings result and a failure.
            case 6:
                {
                    DepartureTimersDataSource dataSource = (DepartureTimersDataSource) captured;
                    Throwable throwable = (Throwable) value;
                    dataSource.getClass();
                    Object[] args = new Object[0];
                    jl.a_2.a.f(throwable, "Get departure timers", args);
                    Throwable apiError;
                    Throwable mappedError = apiError = dataSource.errorResponseMapper.map(throwable);
                    io.reactivex.o single;
                    // A generic API error means there are no timers yet, so an empty settings object is returned
                    if (((ApiException) apiError).cause.equals(ApiErrorCause.GENERIC_ERROR)) {
                        IxdaTorSettings.Companion.getClass();
                        single = io.reactivex.o.g(new IxdaTorSettings(null, Collections.emptyList()));
                    } else {
                        single = io.reactivex.o.e(mappedError);
                    }
                    return single;
                }
            // Writes the computed duration into the captured timer and returns that same instance,
            // so every holder of the timer sees the change.
            case 7:
                {
                    IxdaTor timer = (IxdaTor) captured;
                    Integer duration = (Integer) value;
                    rg.i.e(timer, "$timer");
                    rg.i.e(duration, "calculatedDuration");
                    timer.durationMinutes = duration;
                    return timer;
                }
            // Combines the date format source with the captured action through MappingFunction
            // case 3. The action that arrived here is the one the mapping works on.
            case 8:
                {
                    IxdaTorPresenter presenter = (IxdaTorPresenter) captured;
                    IxdaTorPresenter.ResultAndIxdaTorActionWith24hrsFormat.ResultAndIxdaTorAction resultAndTimerAction = (IxdaTorPresenter.ResultAndIxdaTorActionWith24hrsFormat.ResultAndIxdaTorAction) value;
                    rg.i.e(presenter, "this$0");
                    rg.i.e(resultAndTimerAction, "resultAndIxdaTorAction");
                    io.reactivex.o source = presenter.dateFormatProvider.getDateFormatChanges().r();
                    MappingFunction mapping = new MappingFunction(3, resultAndTimerAction);
                    return new io.reactivex.internal.operators.single.p_2<>(source, mapping);
                }
            // Whatever the Unit emission, each emission maps to the sign-out completable.
            case 9:
                {
                    LaunchPresenter presenter = (LaunchPresenter) captured;
                    kotlin.Unit unit = (kotlin.Unit) value;
                    rg.i.e(presenter, "this$0");
                    rg.i.e(unit, "it");
                    return presenter.signOutUseCase.getCompletable();
                }
            // Reads the email and password fields at the moment apply runs, so the credentials
            // reflect the current text; the value passed in is not used. The email EditText is
            // reached through the AlertBinding's background field.
            case 10:
                {
                    SignInActivity activity = (SignInActivity) captured;
                    return new NewSignInCredentials(((EditText) ((AlertBinding) activity.binding.emailField).background).getText().toString(),
                            ((SignInPasswordBinding) activity.binding.passwordField).passwordInput.getText().toString());
                }
            // Builds the sign-in stream from the token store's toggle stream, with
            // SwitchingCallback case 3 holding both the presenter and these credentials. It then
            // wraps that stream with RemoteActionConsumer case 17 for the presenter.
            case 11:
                {
                    SignInPresenter presenter = (SignInPresenter) captured;
                    NewSignInCredentials credentials = (NewSignInCredentials) value;
                    io.reactivex.i source = presenter.tokenStore.observeToggles();
                    SwitchingCallback switching = new SwitchingCallback(3, presenter, credentials);
                    source.getClass();
                    a0_2 combined = new a0_2<>(source, switching);
                    RemoteActionConsumer consumer = new RemoteActionConsumer(17, presenter);
                    io.reactivex.internal.functions.a_2.m_2 function = io.reactivex.internal.functions.a_2.d;
                    io.reactivex.internal.functions.a_2.l_2 action = io.reactivex.internal.functions.a_2.c;
                    return new io.reactivex.internal.operators.observable.p_2<>(combined, consumer, function, action);
                }
            // Wraps the logger and the log list in a LogZipper and returns a single built on it.
            // The zipping itself lives in LogZipper.
            case 12:
                {
                    EventLogger logger = (EventLogger) captured;
                    List list = (List) value;
                    rg.i.e(logger, "$this_compressLogs");
                    rg.i.e(list, "it");
                    LogZipper zipper = new LogZipper(logger, list);
                    return new io.reactivex.internal.operators.single.l_2<>(zipper);
                }
            // The boolean value is ignored. The connectivity stream is remapped by ResponseMapper
            // case 9 and SwitchedFunctions case 0, timed in milliseconds on the IO scheduler, and
            // combined with the registration subject through CombinedResultFunction case 5.
            case 13:
                {
                    ConnectivityStatusUseCase useCase = (ConnectivityStatusUseCase) captured;
                    Boolean flag = (Boolean) value;
                    io.reactivex.i source = useCase.networkMonitor.observeConnectivity();
                    io.reactivex.i mappedSource = source.K(new ResponseMapper(9, useCase, source));
                    SwitchedFunctions switched = new SwitchedFunctions(0);
                    mappedSource.getClass();
                    q0_2 mapped = new q0_2<>(mappedSource, switched);
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    io.reactivex.n_2 scheduler = useCase.ioScheduler;
                    if (unit == null) {
                        throw new NullPointerException("unit is null");
                    }
                    // A null ioScheduler throws NullPointerException from apply itself, before any
                    // stream is built.
                    if (scheduler == null) {
                        throw new NullPointerException("scheduler is null");
                    }
                    e1_2 timed = new e1_2<>(mapped, unit, scheduler);
                    io.reactivex.i registration = useCase.registrationRepository.registeredSubject;
                    return io.reactivex.i.f(timed, registration.K(new ActionMapper(4, useCase, registration)), new CombinedResultFunction(5));
                }
            case 14:
                {
                    ChargeProfileState state = (ChargeProfileState) captured;
                    String vin = (String) value;
                    // The status, whose TCU firmware version picks the charge-rate formula.
                    return state.vehicleRepository.observeVehicleStatus(vin);
                }
            case 15:
                {
                    VehicleIdCache cache = (VehicleIdCache) captured;
                    String input = (String) value;
                    // The string value plays no part. The relay read is lastContactedTimeRelay,
                    // and it is combined with the timer through CombinedResultFunction case 6.
                    cache.getClass();
                    // Re-emits every 30 seconds combined with the latest stored vehicle data
                    return io.reactivex.i.f(io.reactivex.i.w(0L, 30L, TimeUnit.SECONDS, cache.scheduler), cache.vehicleRepository.lastContactedTimeRelay.observe().p(),
                            new CombinedResultFunction(6));
                }
            case 16:
                {
                    TransportModeSource source = (TransportModeSource) captured;
                    ScheduleState protectionMode = (ScheduleState) value;
                    rg.i.e(source, "this$0");
                    rg.i.e(protectionMode, "protectionMode");
                    // A missing TRANSPORT entry counts as enabled, so only an explicit false
                    // forces ScheduleState.Off. For example, a stored false gives Off, while a
                    // stored true or no entry passes protectionMode through unchanged.
                    Boolean transportEnabled = (Boolean) source.vehicleRepository.secureStorage.get(Boolean.class, "TRANSPORT");
                    return !(transportEnabled != null ? transportEnabled.booleanValue() : trueValue) ? ScheduleState.Off.instance : protectionMode;
                }
            // Returns true once any subscription matches an online pack code, has an active
            // status, and has an expiry status of ACTIVE or EXPIRES_SOON as of now; otherwise it
            // returns false.
            case 17:
                {
                    AqiMarketStatusUseCase useCase = (AqiMarketStatusUseCase) captured;
                    Iterable subscriptions = (List) value;
                    rg.i.e(useCase, "this$0");
                    rg.i.e(subscriptions, "subscriptions");
                    for (Object item : subscriptions) {
                        Object candidate;
                        Object match = candidate = item;
                        SubscriptionPackageInfo info = (SubscriptionPackageInfo) candidate;
                        // A code matches when fj.m_2.J accepts the subscription code against a
                        // pack code. An empty code list gives 0 without scanning.
                        List<String> dataPlanCodes = SubscriptionPackageName.ONLINE_PACK_WITH_DATA_PLAN.getCodes();
                        int dataPlanMatch;
                        dataPlanCheck: {
                            dataPlanScan: {
                                if (!(dataPlanCodes instanceof Collection) || !dataPlanCodes.isEmpty()) {
                                    Iterator<String> iterator = dataPlanCodes.iterator();
                                    String code;
                                    do {
                                        if (!iterator.hasNext()) {
                                            break dataPlanScan;
                                        }
                                        code = iterator.next();
                                    } while (!fj.m_2.J(info.getCode(), code, false));
                                    dataPlanMatch = 1;
                                    break dataPlanCheck;
                                }
                            }
                            dataPlanMatch = 0;
                        }
                        // The same scan runs against the plain online pack codes, so either pack
                        // type can qualify.
                        List<String> onlinePackCodes = SubscriptionPackageName.ONLINE_PACK.getCodes();
                        int onlinePackMatch;
                        onlinePackCheck: {
                            onlinePackScan: {
                                if (!(onlinePackCodes instanceof Collection) || !onlinePackCodes.isEmpty()) {
                                    Iterator<String> iterator = onlinePackCodes.iterator();
                                    String code;
                                    do {
                                        if (!iterator.hasNext()) {
                                            break onlinePackScan;
                                        }
                                        code = iterator.next();
                                    } while (!fj.m_2.J(info.getCode(), code, false));
                                    onlinePackMatch = 1;
                                    break onlinePackCheck;
                                }
                            }
                            onlinePackMatch = 0;
                        }
                        // A bitwise OR of the two 0/1 flags, giving 1 when the code is in either
                        // list. For example, data-plan 0 and online-pack 1 give 1.
                        int anyMatch = dataPlanMatch | onlinePackMatch;
                        SubscriptionStatus.Companion companion = SubscriptionStatus.Companion;
                        String status = info.getStatus();
                        companion.getClass();
                        SubscriptionStatus subscriptionStatus = SubscriptionStatus.Companion.fromName(status);
                        rg.i.e(subscriptionStatus, "status");
                        // The status is looked up by name and must be one of statusesActive.
                        boolean activeStatus = SubscriptionStatus.statusesActive.contains(subscriptionStatus);
                        ExpiryStatusCalculator calculator = useCase.expiryStatusResolver;
                        Date expiryDate = info.getExpiryDate();
                        LocalDateTime time = LocalDateTime.now();
                        rg.i.d(time, "now()");
                        calculator.getClass();
                        // Expiry is judged against the current local time, taken fresh for each
                        // subscription. Any expiry status other than ACTIVE or EXPIRES_SOON fails
                        // the item even when its status is active.
                        ExpiryStatus expiryStatus = ExpiryStatusCalculator.calculateStatus(expiryDate, time);
                        boolean activeExpiry = ServiceUtils.setOfElements(new ExpiryStatus[]{ExpiryStatus.ACTIVE, ExpiryStatus.EXPIRES_SOON})
                                .contains(expiryStatus);
                        // All three conditions must hold. The first passing item is kept in result
                        // and ends the loop.
                        if ((anyMatch != 0 && activeStatus && activeExpiry ? 1 : 0) != 0) {
                            result = match;
                            break;
                        }
                    }
                    // A match becomes true and no match becomes false; the matching item itself is
                    // not returned.
                    return result != null ? true : falseValue;
                }
            case 18:
                return CacStatusSwitch.selectCacStatus((CacStatusSwitch) captured, (CacStatus) value);
            case 19:
                {
                    // Only the second component of the response is used, as the VIN for the
                    // vehicle lookup.
                    CacRepositoryPair pair = (CacRepositoryPair) captured;
                    RemoteFunctionResponse response = (RemoteFunctionResponse) value;
                    rg.i.e(pair, "this$0");
                    rg.i.e(response, "<name for destructuring parameter 0>");
                    String vin = response.component2();
                    return pair.vehicleRepository.observeVehicle(vin);
                }
            case 20:
                {
                    // When CAC is available, the status stream is mapped through SwitchFunction
                    // case 28; otherwise the result is a constant FALSE. A null flag throws
                    // NullPointerException on unboxing.
                    CacStatusProvider provider = (CacStatusProvider) captured;
                    Boolean available = (Boolean) value;
                    rg.i.e(provider, "this$0");
                    rg.i.e(available, "available");
                    io.reactivex.i observable;
                    if (available) {
                        io.reactivex.i source = provider.cacStatusUseCase.observe();
                        SwitchFunction function = new SwitchFunction(28);
                        source.getClass();
                        observable = new q0_2<>(source, function);
                    } else {
                        observable = io.reactivex.i.x(Boolean.FALSE);
                    }
                    return observable;
                }
            case 21:
                {
                    VehicleViewModel viewModel = (VehicleViewModel) captured;
                    String vin = (String) value;
                    rg.i.e(viewModel, "this$0");
                    rg.i.e(vin, "vin");
                    // getCurrentAuth() is evaluated when apply runs, not when the result is
                    // subscribed, so the auth used is the one current at that moment.
                    io.reactivex.internal.operators.single.o single = io.reactivex.o.g(viewModel.authRepository.getCurrentAuth());
                    // The same VIN goes to both ResultMapper case 14 and the final
                    // StringCapturingFunction.
                    ResultMapper mapper = new ResultMapper(14, viewModel, vin);
                    io.reactivex.internal.operators.single.j_2 zipped = new io.reactivex.internal.operators.single.j_2<>(single,
                            mapper);
                    StringCapturingFunction capturing = new StringCapturingFunction(vin, 3);
                    return new io.reactivex.internal.operators.single.p_2<>(zipped, capturing);
                }
            case 22:
                {
                    // Only a true flag asks whether the subscription notification screen is
                    // visible; false goes straight to a constant FALSE.
                    VehicleStatusUseCase useCase = (VehicleStatusUseCase) captured;
                    Boolean notify = (Boolean) value;
                    rg.i.e(useCase, "this$0");
                    rg.i.e(notify, "notify");
                    return notify.booleanValue() ? useCase.isScreenVisible(Screen.SUBSCRIPTION_NOTIFICATION) : io.reactivex.i.x(Boolean.FALSE);
                }
            default:
                {
                    // Any caseId without its own branch lands here. It returns whether the emitted
                    // set contains the captured service name, boxed as a Boolean.
                    ServiceName serviceName = (ServiceName) captured;
                    Set set = (Set) value;
                    rg.i.e(serviceName, "$serviceName");
                    rg.i.e(set, "it");
                    return set.contains(serviceName);
                }
        }
    }
}
