package app.remote2;

import com.prireto.jaguar.analytics.AnalyticsValueKey;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.journey.RemoteResultMapper;
import com.prireto.jaguar.api.cvp.SwitchMapper;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.RemoteFunctionFailure;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;

import animation.LambdaDispatcher;
import analytics.AnalyticsTracker;
import app.auth.AuthSession;
import app.auth.SessionClearable;
import app.auth.tokens.ResultMapper;
import app.biometrics3.PinRepository;
import app.peltevo.demo.CallbackDispatcher;
import jalvano.ServiceChainFunction;
import app.logging.NetworkEventPublisher;
import app.mapping.BooleanPredicate;
import app.mapping.DispatchingFunction;
import app.remote.vehicle.RemoteScreenRepository;
import app.subscriptions2.SubscriptionsScope;
import app.ui.HtmlTextUtils;
import app.ui.LocaleProvider;
import app.toggle.VehicleStreams;
import functions.FailurePredicate;
import app.di2.SecureStorageProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public abstract class AbstractRemoteFunctionController implements SessionClearable {

    public final AuthSession remoteApi;
    public final RemoteFunctionApi statusRouter;
    public final PinRepository pinManager;
    public final RemoteScreenRepository commandSource;
    public final VehicleRepository vehicleRepository;
    public final AnalyticsTracker analytics;
    public final SubscriptionsScope timeSource;
    public final io.reactivex.Scheduler scheduler;
    public final io.reactivex.Scheduler computationScheduler;
    public final NetworkEventPublisher configStore;
    public final RemoteFunctionEvents eventFactory;
    public final ServiceChain pinStore;
    public final VehicleStreams statusSource;
    public final LocaleProvider localeProvider;

    public final io.reactivex.disposables.a_2 compositeDisposable = new io.reactivex.disposables.a_2(0);

    @Deprecated
    public final HashMap<ServiceType, io.reactivex.subjects.a_2<RemoteFunction>> typeSubjects = new HashMap<>();

    @Deprecated
    public final HashMap<ServiceType, io.reactivex.subjects.a_2<RemoteFunction>> legacyTypeSubjects = new HashMap<>();
    public final HashMap<ServiceName, io.reactivex.subjects.a_2<RemoteFunction>> serviceSubjects = new HashMap<>();
    public final HashMap<ServiceType, Long> typeStartTimes = new HashMap<>();
    public final HashMap<ServiceName, Long> serviceStartTimes = new HashMap<>();
    public final HashMap pendingValues = new HashMap<>();

    public boolean requestPending = false;

    public io.reactivex.disposables.Disposable retryTimer = null;

    public io.reactivex.disposables.Disposable forcedStatusTimer = null;

    public io.reactivex.disposables.Disposable statusRequestDisposable = null;

    public io.reactivex.disposables.Disposable vehicleSubscription = null;

    public AbstractRemoteFunctionController(
            AuthSession remoteApi, RemoteFunctionApi statusRouter,
            VehicleRepository vehicleRepository, PinRepository pinManager,
            RemoteScreenRepository commandSource,
            AnalyticsTracker analytics,
            SubscriptionsScope timeSource,
            io.reactivex.Scheduler scheduler,
            NetworkEventPublisher configStore,
            RemoteFunctionEvents eventFactory,
            ServiceChain pinStore,
            VehicleStreams statusSource,
            LocaleProvider sessionStore) {

        this.remoteApi = remoteApi;
        this.statusRouter = statusRouter;
        this.pinManager = pinManager;
        this.commandSource = commandSource;
        this.vehicleRepository = vehicleRepository;

        this.analytics = analytics;

        this.timeSource = timeSource;
        this.scheduler = scheduler;
        this.computationScheduler = scheduler;
        this.configStore = configStore;
        this.eventFactory = eventFactory;
        this.pinStore = pinStore;
        this.statusSource = statusSource;
        this.localeProvider = sessionStore;
    }

    public static boolean isRetryableFailure(
            final RemoteFunctionResponse response, final ServiceAction action,
            final ServiceName name) {
        final String failureDescription = response.getFailureDescription();
        return (Objects.equals(failureDescription, "executionFailure")
                || Objects.equals(failureDescription, "parameterAlreadyInRequestedState")) &&
                name.isSocketResponseRequired(action);
    }

    public static void reportRequestResult(
            final AbstractRemoteFunctionController presenter, final ServiceName serviceName,
            final ServiceAction serviceAction, boolean isSuccessful, String failureReason,
            String failureDescription, String failureCode) {
        final Long startTime = presenter.serviceStartTimes.get(serviceName);
        final long endTime = System.currentTimeMillis();
        presenter.serviceStartTimes.remove(serviceName);
        if (!HtmlTextUtils.isNullOrEmpty(failureDescription)
                && RemoteFunctionFailure.isMultiple(failureDescription)) {
            failureDescription = RemoteFunctionFailure.sortFailure(failureDescription);
        }
        final Event analyticsEvent = presenter.eventFactory.buildServiceEvent(
                serviceName, serviceAction, isSuccessful, startTime, endTime,
                failureReason == null ? "" : failureReason,
                failureDescription == null ? "" : RemoteFunctionFailure
                        .sortFailure(failureDescription),
                failureCode == null ? "" : failureCode);
        if (analyticsEvent != null) {
            presenter.analytics.track(analyticsEvent);
        }
    }

    public static void reportRequestSuccess(
            final AbstractRemoteFunctionController presenter, final ServiceName serviceName,
            final ServiceAction serviceAction, boolean isSuccessful) {
        final Long startTime = presenter.serviceStartTimes.get(serviceName);
        final long endTime = System.currentTimeMillis();
        presenter.serviceStartTimes.remove(serviceName);
        final Event analyticsEvent = presenter.eventFactory.buildServiceEvent(
                serviceName, serviceAction, isSuccessful, startTime, endTime, "", "", "");
        if (analyticsEvent != null) {
            presenter.analytics.track(analyticsEvent);
        }
    }

    public static void reportTypeResult(
            final AbstractRemoteFunctionController presenter, final ServiceType type,
            final boolean isSuccessful, final String failureReason, final String failureDescription,
            final String failureCode) {

        final Long startTime = presenter.typeStartTimes.get(type);
        presenter.typeStartTimes.remove(type);

        final long latency = startTime != null && startTime >= 0L ?
                System.currentTimeMillis() - startTime : -1L;
        final String filteredFailureDescription =
                !HtmlTextUtils.isNullOrEmpty(failureDescription)
                        && RemoteFunctionFailure.isMultiple(failureDescription) ?
                        RemoteFunctionFailure.sortFailure(failureDescription) : failureDescription;
        final String sortFailureIfNeeded = RemoteFunctionFailure.sortFailure(filteredFailureDescription);
        final Event analyticsEvent = buildTypeEvent(
                type, isSuccessful, latency, failureReason, sortFailureIfNeeded, failureCode);
        if (analyticsEvent != null) {
            presenter.analytics.track(analyticsEvent);
        }
    }

    public static Event withFailureValues(final Event successEvent, final Event failureEvent,
                                          final boolean isSuccessful, final long latency,
                                          final String failureReason,
                                          final String failureDescription,
                                          final String failureCode) {

        if (isSuccessful) {
            successEvent.setValue(latency);
            successEvent.addStringValue(
                    AnalyticsValueKey.REMOTE_FUNCTION_FAILURE_REASON,
                    failureReason == null ? "" : failureReason);
            successEvent.addStringValue(
                    AnalyticsValueKey.REMOTE_FUNCTION_FAILURE_DESCRIPTION,
                    failureDescription == null ? "" : failureDescription);
            successEvent.addStringValue(
                    AnalyticsValueKey.REMOTE_FUNCTION_FAILURE_CODE,
                    failureCode == null ? "" : failureCode);
            return successEvent;
        } else {
            failureEvent.setValue(latency);
            failureEvent.addStringValue(
                    AnalyticsValueKey.REMOTE_FUNCTION_FAILURE_REASON,
                    failureReason == null ? "" : failureReason);
            failureEvent.addStringValue(
                    AnalyticsValueKey.REMOTE_FUNCTION_FAILURE_DESCRIPTION,
                    failureDescription == null ? "" : failureDescription);
            failureEvent.addStringValue(
                    AnalyticsValueKey.REMOTE_FUNCTION_FAILURE_CODE,
                    failureCode == null ? "" : failureCode);
            return failureEvent;
        }
    }

    public static void reportTypeWithoutFailure(
            final AbstractRemoteFunctionController presenter, final ServiceType type,
            final boolean isSuccessful) {

        final Long startTime = presenter.typeStartTimes.get(type);
        presenter.typeStartTimes.remove(type);

        final long latency = startTime != null && startTime >= 0L ?
                System.currentTimeMillis() - startTime : -1L;

        final Event analyticsEvent = buildTypeEvent(
                type, isSuccessful, latency, null, null, null);
        if (analyticsEvent != null) {
            presenter.analytics.track(analyticsEvent);
        }
    }

    public static void publishVehicleStatus(
            final AbstractRemoteFunctionController presenter, final ServiceName serviceName,
            final Object responseToken) {

        if (serviceName == ServiceName.VHS) {
            return;
        }

        String source = null;
        if (responseToken instanceof VehicleStatus) {
            source = ((VehicleStatus) responseToken).getSource();
        }

        String label = source == null ? "socket" : source;

        HashMap<String, String> properties = new HashMap<>();
        properties.put("action", serviceName.getAnalyticAction());
        properties.put("label", label);
        SecureStorageProvider event = new SecureStorageProvider("vehicle_status", properties);
        presenter.analytics.trackConnectivity(event);
    }

    @Deprecated
    public static Event buildTypeEvent(
            final ServiceType type, final boolean isSuccessful, final long latency,
            final String failureReason, final String failureDescription,
            final String failureCode) {

        Event successEvent = null;
        Event failureEvent = null;

        switch (type) {
            case REMOTE_ENGINE_OFF:
                successEvent = Event.CLIMATE_ICE_STOP_SUCCESS;
                failureEvent = Event.CLIMATE_ICE_STOP_FAILED;
                break;
            case REMOTE_ENGINE_ON:
                successEvent = Event.CLIMATE_ICE_START_SUCCESS;
                failureEvent = Event.CLIMATE_ICE_START_FAILED;
                break;
            case REMOTE_DOOR_LOCK:
                successEvent = Event.DOOR_LOCK_START_SUCCESS;
                failureEvent = Event.DOOR_LOCK_START_FAILED;
                break;
            case REMOTE_DOOR_UNLOCK:
                successEvent = Event.DOOR_UNLOCK_START_SUCCESS;
                failureEvent = Event.DOOR_UNLOCK_START_FAILED;
                break;
            case REMOTE_HEATER_ON:
                successEvent = Event.CLIMATE_FOH_START_SUCCESS;
                failureEvent = Event.CLIMATE_FOH_START_FAILED;
                break;
            case REMOTE_HEATER_OFF:
                successEvent = Event.CLIMATE_FOH_STOP_SUCCESS;
                failureEvent = Event.CLIMATE_FOH_STOP_FAILED;
                break;
            case REMOTE_ECC_START_CLIMATE:
                successEvent = Event.CLIMATE_ECC_START_SUCCESS;
                failureEvent = Event.CLIMATE_ECC_START_FAILED;
                break;
            case REMOTE_ECC_STOP_CLIMATE:
                successEvent = Event.CLIMATE_ECC_STOP_SUCCESS;
                failureEvent = Event.CLIMATE_ECC_STOP_FAILED;
                break;
            case REMOTE_CHARGE_STOP:
                successEvent = Event.CHARGE_STOP_SUCCESS;
                failureEvent = Event.CHARGE_STOP_FAILED;
                break;
            case REMOTE_CHARGE_START:
                successEvent = Event.CHARGE_START_SUCCESS;
                failureEvent = Event.CHARGE_START_FAILED;
                break;
            case REMOTE_BEEP_AND_FLASH:
                successEvent = Event.BEEP_AND_FLASH_SUCCESS;
                failureEvent = Event.BEEP_AND_FLASH_FAILED;
                break;
            case WAKE_UP_TIMER_ON:
                successEvent = Event.WAKE_UP_TIMER_ON_SUCCESS;
                failureEvent = Event.WAKE_UP_TIMER_ON_FAILED;
                break;
            case WAKE_UP_TIMER_OFF:
                successEvent = Event.WAKE_UP_TIMER_OFF_SUCCESS;
                failureEvent = Event.WAKE_UP_TIMER_OFF_FAILED;
                break;
            case ALARM_OFF:
                successEvent = Event.ALARM_RESET_SUCCESS;
                failureEvent = Event.ALARM_RESET_FAILURE;
                break;
            default:
                break;
        }

        if (successEvent != null && failureEvent != null) {
            return withFailureValues(
                    successEvent, failureEvent, isSuccessful, latency,
                    failureReason, failureDescription, failureCode);
        } else {
            return null;
        }
    }

    @Override
    public void clear() {
        for (Map.Entry<ServiceType, io.reactivex.subjects.a_2<RemoteFunction>> entry : this.legacyTypeSubjects.entrySet()) {
            entry.getValue().onNext(RemoteFunction.idleFor(entry.getKey()));
        }
        for (Map.Entry<ServiceType, io.reactivex.subjects.a_2<RemoteFunction>> entry : this.typeSubjects.entrySet()) {
            entry.getValue().onNext(RemoteFunction.idleFor(entry.getKey()));
        }
        for (Map.Entry<ServiceName, io.reactivex.subjects.a_2<RemoteFunction>> entry : this.serviceSubjects.entrySet()) {
            entry.getValue().onNext(new RemoteFunction(
                    entry.getKey(), new ServiceAction.EngineOff(), ServiceState.IDLE, null, null));
        }

        compositeDisposable.e();

        this.disposeRetryTimer();
        this.disposeForcedStatusTimer();
        this.disposeStatusRequest();
    }

    public final <T> void subscribeRemote(
            ServiceName serviceName, ServiceAction serviceAction,
            ResponseMapper<T> responseMapper) {

        io.reactivex.o<RemoteFunctionResponse> responses =
                startRequestIfPinValid(serviceName, serviceAction);
        io.reactivex.o<T> mappedSingle =
                responseMapper.mapResponses(responses).r();
        ServiceType serviceType = ServiceType.from(serviceName, serviceAction);

        mappedSingle.c(new TimeoutTransformer(this, serviceType))
                .subscribe(createResultListener(serviceName, serviceAction));
    }

    public final <T> void subscribeWithPin(
            ServiceName serviceName, ServiceAction serviceAction,
            ResponseMapper<T> responseMapper) {

        // Without a stored PIN the request fails, as in subscribeRemote.
        io.reactivex.o<RemoteFunctionResponse> responses =
                startRequestIfPinValid(serviceName, serviceAction);
        io.reactivex.o<T> mappedSingle =
                responseMapper.mapResponses(responses).r();

        mappedSingle.c(new ServiceTimeoutTransformer(this, serviceName))
                .subscribe(createResultListener(serviceName, serviceAction));
    }

    public final void subscribeWithSource(
            ServiceName serviceName, ServiceAction serviceAction,
            ResponseMapper responseMapper,
            io.reactivex.internal.operators.observable.p0_2 pinStream) {

        io.reactivex.o mappedSingle =
                responseMapper.mapResponses(startRequest(serviceName, serviceAction, pinStream)).r();
        ServiceType serviceType = ServiceType.from(serviceName, serviceAction);

        mappedSingle.c(new TimeoutTransformer(this, serviceType))
                .subscribe(createResultListener(serviceName, serviceAction));
    }

    public final void disposeRetryTimer() {
        if (retryTimer != null) {
            retryTimer.dispose();
            retryTimer = null;
        }
    }

    public final void disposeStatusRequest() {
        if (statusRequestDisposable != null) {
            if (!statusRequestDisposable.isDisposed()) {
                statusRequestDisposable.dispose();
            }
            statusRequestDisposable = null;
        }
    }

    public final void disposeForcedStatusTimer() {
        if (vehicleSubscription != null) {
            vehicleSubscription.dispose();
            vehicleSubscription = null;
        }
        if (forcedStatusTimer != null) {
            jl.a_2.a.a("forced vehicle status: killForcedVehicleStatusTimer %s",
                    new Object[]{forcedStatusTimer});
            forcedStatusTimer.dispose();
            forcedStatusTimer = null;
        }
    }

    @Deprecated
    public final io.reactivex.internal.operators.observable.w_2 observeSuccessesByType(
            ServiceType type) {

        io.reactivex.subjects.a_2<RemoteFunction> subject = getTypeSubject(type);
        return new io.reactivex.internal.operators.observable.w_2<>(subject, new FilterPredicate(0));
    }

    @Deprecated
    public final io.reactivex.internal.operators.observable.w_2 observeFailuresByType(
            ServiceType type) {

        io.reactivex.subjects.a_2<RemoteFunction> subject = getTypeSubject(type);
        return new io.reactivex.internal.operators.observable.w_2<>(subject, new FailurePredicate(0));
    }

    public final io.reactivex.internal.operators.observable.q0_2 observeByName(
            ServiceName serviceName) {
        io.reactivex.subjects.a_2<RemoteFunction> subject = getServiceSubject(serviceName);
        return new io.reactivex.internal.operators.observable.q0_2<>(subject, new RemoteResultMapper(6));
    }

    public final io.reactivex.internal.operators.flowable.e_2 buildResultFlowable(
            final RemoteFunctionResponse response,
            final ServiceAction action,
            final ServiceName name,
            final boolean retry) {

        io.reactivex.o authorized = remoteApi.callAuthorized(new AuthorizedRemoteFunction(
                this, response, action, name, retry));
        SwitchMapper switchMapper = new SwitchMapper(2);
        // Converts the single into a flowable, using the fused form when available.
        io.reactivex.d_2 flowable;
        if (authorized instanceof io.reactivex.internal.fuseable.b_2) {
            flowable = ((io.reactivex.internal.fuseable.b_2) authorized).b();
        } else {
            flowable = new io.reactivex.internal.operators.single.w_2<>(authorized);
        }
        io.reactivex.internal.operators.flowable.u_2 switched =
                new io.reactivex.internal.operators.flowable.u_2<>(flowable, switchMapper);
        io.reactivex.internal.operators.flowable.g deactivated =
                new io.reactivex.internal.operators.flowable.g<>(switched, new WauaDeactivation(this, name, action));
        return new io.reactivex.internal.operators.flowable.e_2<>(deactivated);
    }

    public final io.reactivex.internal.operators.single.s_2 startRequest(
            ServiceName serviceName, ServiceAction action,
            io.reactivex.i pinSource) {

        serviceStartTimes.put(serviceName, System.currentTimeMillis());

        publishTypeState(new RemoteFunction(serviceName, action, ServiceState.STARTING, null, null));

        final RemoteFunction pin = getCurrentFunction(serviceName);
        publishServiceState(new RemoteFunction(
                pin.serviceName, action, ServiceState.STARTING, null, null));

        requestPending = false;
        startRetryTimer(serviceName);

        subscribeVehicleStatus(serviceName);

        io.reactivex.internal.operators.observable.m_2 vehicleStream =
                commandSource.observeVehicles();
        BooleanPredicate vehicleFilter = new BooleanPredicate(1);
        io.reactivex.internal.operators.single.u_2 refreshed =
                new io.reactivex.internal.operators.observable.w_2<>(vehicleStream, vehicleFilter).r()
                        .n(10L, TimeUnit.SECONDS, scheduler);
        io.reactivex.internal.operators.single.j_2 vinSource =
                new io.reactivex.internal.operators.single.j_2<>(refreshed,
                        new ServiceSubscribeMapper(this, serviceName, action, pinSource));

        return new io.reactivex.internal.operators.single.s_2<>(vinSource,
                new DispatchingFunction(3, serviceName));
    }

    public final ServiceActionObserver createResultListener(
            final ServiceName serviceName, final ServiceAction serviceAction) {

        ServiceType type = ServiceType.from(serviceName, serviceAction);
        return new ServiceActionObserver(this, serviceName, serviceAction, type);
    }

    public final io.reactivex.o<RemoteFunctionResponse> startRequestIfPinValid(
            ServiceName name, ServiceAction action) {

        if (!pinManager.hasPin()) {
            return io.reactivex.o.e(new IllegalStateException("Need a valid Pin to start : " + name));
        }
        return startRequest(name, action, pinManager.fetchPin());
    }

    @Deprecated
    public final void publishTypeState(RemoteFunction function) {
        getTypeSubject(function.serviceType).onNext(function);
    }

    public final void publishServiceState(
            RemoteFunction function) {
        getServiceSubject(function.serviceName).onNext(function);
    }

    public final void startRetryTimer(ServiceName service) {
        if (retryTimer == null) {
            TimeUnit unit = TimeUnit.SECONDS;
            // Two ticks, 45 s and 75 s after the request was started.
            io.reactivex.internal.operators.observable.t1_2 firstTimer =
                    io.reactivex.i.O(45L, unit, scheduler);
            io.reactivex.internal.operators.observable.q0_2 firstTick =
                    new io.reactivex.internal.operators.observable.q0_2<>(firstTimer, new LambdaDispatcher(4));
            io.reactivex.internal.operators.observable.t1_2 secondTimer =
                    io.reactivex.i.O(75L, unit, scheduler);
            io.reactivex.i ticks = io.reactivex.i.y(firstTick,
                    new io.reactivex.internal.operators.observable.q0_2<>(secondTimer, new ResultMapper(4)));
            CallbackDispatcher dispatcher = new CallbackDispatcher(3, this);
            io.reactivex.internal.functions.a_2.m_2 defaultHandler = io.reactivex.internal.functions.a_2.d;
            retryTimer = new io.reactivex.internal.operators.observable.p_2<>(
                    ticks, defaultHandler, defaultHandler, dispatcher)
                    .subscribe(new ActionConsumer(0, this, service));
        }
    }

    @Deprecated
    public final void publishLegacyTypeState(
            RemoteFunction function) {

        ServiceType type = function.serviceType;

        if (!legacyTypeSubjects.containsKey(type)) {
            io.reactivex.subjects.a_2<RemoteFunction> subject = io.reactivex.subjects.a_2.Y(RemoteFunction.idleFor(type));
            legacyTypeSubjects.put(type, subject);
        }
        legacyTypeSubjects.get(type).onNext(function);
    }

    public final void subscribeVehicleStatus(ServiceName serviceName) {
        if (serviceName.equals(ServiceName.VHS)) {
            return;
        }
        vehicleSubscription = io.reactivex.i.of(vehicleRepository.observeVehicleStatus(vehicleRepository.getActiveVin()))
                .p().subscribe(new VehicleStatusConsumer(0,
                        this, serviceName));
    }

    public final io.reactivex.internal.operators.single.j_2 waitForVehicleStatus(
            ServiceName serviceName, ServiceAction action,
            io.reactivex.i source) {

        io.reactivex.o combined = io.reactivex.i.f(source,
                vehicleRepository.observeActiveVinChanged(), new DispatchAdapter(1)).r();
        return new io.reactivex.internal.operators.single.j_2<>(combined,
                new ServiceChainFunction(this, serviceName, action, 1));
    }

    public final io.reactivex.subjects.a_2<RemoteFunction> getServiceSubject(
            ServiceName name) {
        if (!serviceSubjects.containsKey(name)) {
            RemoteFunction initialState = new RemoteFunction(
                    name, new ServiceAction.EngineOff(), ServiceState.IDLE, null, null);
            io.reactivex.subjects.a_2<RemoteFunction> subject = io.reactivex.subjects.a_2.Y(initialState);
            serviceSubjects.put(name, subject);
        }
        return serviceSubjects.get(name);
    }

    public final RemoteFunction getCurrentFunction(ServiceName serviceName) {
        io.reactivex.subjects.a_2<RemoteFunction> subject = getServiceSubject(serviceName);
        if (!subject.a0()) {
            throw new IllegalStateException("Function getRemoteFeatureSubject must return default value");
        }
        return subject.Z();
    }

    @Deprecated
    public final io.reactivex.subjects.a_2<RemoteFunction> getTypeSubject(ServiceType type) {
        if (!typeSubjects.containsKey(type)) {
            io.reactivex.subjects.a_2<RemoteFunction> subject = io.reactivex.subjects.a_2.Y(RemoteFunction.idleFor(type));
            typeSubjects.put(type, subject);
        }
        return typeSubjects.get(type);
    }

    public static final class FailureDetails {
        public FailureDetails(String reasonKey, String message) {
            reason = reasonKey;
            description = message;
        }

        public String reason;
        public String description;
    }

    /** Sends the command with the stored PIN; the responses of the request, before any mapping. */
    public final io.reactivex.o<RemoteFunctionResponse> requestService(ServiceName name, ServiceAction action) {
        return startRequestIfPinValid(name, action);
    }

    /** Sends the command with the PIN the source emits. */
    public final io.reactivex.o<RemoteFunctionResponse> requestService(ServiceName name, ServiceAction action,
                                                                      io.reactivex.i pinSource) {
        return startRequest(name, action, pinSource);
    }

    public final ServiceActionObserver createServiceObserver(ServiceName serviceName, ServiceAction serviceAction) {
        return createResultListener(serviceName, serviceAction);
    }

    public final <T> void executeRemoteFunction(ServiceName serviceName, ServiceAction serviceAction,
                                                ResponseMapper<T> responseMapper) {
        subscribeRemote(serviceName, serviceAction, responseMapper);
    }

    public final void performServiceAction(ServiceName serviceName, ServiceAction serviceAction,
                                           ResponseMapper responseMapper,
                                           io.reactivex.internal.operators.observable.p0_2 pinStream) {
        subscribeWithSource(serviceName, serviceAction, responseMapper, pinStream);
    }

    @Deprecated
    public final void publishFunctionState(RemoteFunction function) {
        publishTypeState(function);
    }

    @Deprecated
    public final void onRemoteFunction(RemoteFunction function) {
        publishTypeState(function);
    }

    public final void onServiceFunction(RemoteFunction function) {
        publishServiceState(function);
    }

    /**
     * Asks the controller's vehicle health service for a fresh vehicle status once a function is
     * idle again; the health service itself has none, so its own finished check starts no other.
     */
    public final void refreshState() {
        if (pinStore != null) {
            pinStore.startVehicleHealthCheck();
        }
    }

    /** Asks the vehicle health service for a fresh vehicle status. */
    public final void refresh() {
        if (this instanceof ServiceChain) {
            ((ServiceChain) this).startVehicleHealthCheck();
        } else if (pinStore != null) {
            pinStore.startVehicleHealthCheck();
        }
    }

    public long getTimeoutMillis(ServiceAction action, boolean isEce) {
        return 5000L;
    }

    public interface ResponseMapper<T> {
        io.reactivex.i<T> mapResponses(io.reactivex.o<RemoteFunctionResponse> responses);
    }

    public interface SubscriptionListener<T> {
        io.reactivex.i<T> apply(io.reactivex.o<RemoteFunctionResponse> responses);
    }
}
