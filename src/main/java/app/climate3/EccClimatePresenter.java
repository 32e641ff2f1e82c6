/*
 * Presents ECC climate control: each bind method joins view streams (screen events, interactions,
 * displayed temperature) with repository streams into a chain that ends in a view or presenter
 * consumer, and returns the Disposable for the caller to hold. The small combiner classes and the
 * nested state holders below carry values between steps; FeatureVehicleState and
 * ClimateAndTargetState are created once and then mutated by later steps. targetTemperatureChanges
 * is shared by bindClimateType and bindTargetTemperature. onSubscriptionChanged turns user actions
 * into RemoteEngineService requests, and detachView cancels any pending subscription before the
 * superclass detaches.
 */
package app.climate3;

import app.climate.analytics.ClimateEvent;
import app.climate.analytics.ClimateTracker;
import app.callbacks.RemoteStreamFunctions;
import app.callbacks.ResultDispatcher;
import app.climate2.ClimatePresenter;
import app.climate.usecase.HasActiveServicesUseCase;
import app.climate.TemperatureFormatter;
import app.climate.TemperatureState;
import app.climate.TransportStatus;
import climate.CacStatusProvider;
import climate.ClimateTargetStatusProvider;
import climate.ClimateTypeProvider;
import climate.TemperatureProvider;
import animation.ErrorLoggingConsumer;
import animation.LambdaDispatcher;
import app.callback.ReactiveCallback;
import errors.ErrorReporter;
import app.foh.climate.ActiveFohStatusUseCase;
import app.formatting.CelsiusFormatter;
import app.messages.ErrorLogConsumer;
import app.mapping.BooleanPredicate;
import app.climate3.DispatchingConsumer;
import app.mapping.DispatchingMapper;
import app.mapping.PairFactory;
import app.mapping.SwitchedConsumer;
import app.mapping.SwitchingFunction;
import app.remote2.ClimateOnPredicate;
import app.remote2.ResponseMapper2;
import app.remote2.RxCallbacks;
import app.remote2.ParkedLocationObserver;
import app.remote2.RemoteEngineService;
import app.remote2.RxDispatcher;
import app.remote2.TimeoutTransformer;
import app.remote2.ToggleLoggingConsumer;
import requestflow.RequestChainFunction;
import requests.ServiceRequest;
import app.resources.ResourceProvider;
import app.auth.tokens.ResultMapper;
import account.requests.ObservableHelper;
import statusview.StatusViewConsumer;
import app.di3.DateUtils;
import app.toggle.ToggleCallbacks;
import app.user.UserInfoRepository;
import app.main2.TransportModeUseCase;
import app.main2.VehicleAvailabilitySource;
import app.vehicle2.VehicleTypeProvider;
import views.ViewStateConsumer;

import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.api.journey.JourneyMapper;
import com.prireto.jaguar.api.journey.RemoteResultMapper;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.VehicleEVClimateState;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;
import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import io.reactivex.internal.operators.observable.m_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w1_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.internal.operators.single.s_2;
import io.reactivex.internal.operators.single.u_2;
import io.reactivex.n_2;
import io.reactivex.o;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import rg.i;

/**
 * Inherited members used here (getOrCreateState, observeAllStates, disposables, subscription) come
 * from ClimatePresenter or its ancestors; the constructor passes ServiceName.ECC upward, and
 * getOrCreateState is likewise always asked for ECC.
 */
public final class EccClimatePresenter extends ClimatePresenter {
    public final VehicleRepository vehicleRepository;
    /**
     * Handles every request in onSubscriptionChanged: pin check, state publishing, retry timer,
     * vehicle status subscription, target temperature persistence and result listeners.
     */
    public final RemoteEngineService climateRepository;
    /**
     * Source of the persisted target temperature; compared with the displayed one in
     * targetTemperatureChanges and bindDisplayedTemperature, and paired with user info in
     * bindPrioritizedClimate.
     */
    public final ClimateTargetStatusProvider evTargetTemperatureUseCase;
    public final UserInfoRepository userInfoRepository;
    public final TransportModeUseCase transportModeUseCase;
    /**
     * Its observe() Boolean is read by five bind methods and lands in different fields: purge in
     * FeatureVehicleState and ChangedAndPurgeFlags, changing in ClimateAndTargetState, and
     * isAvailable in TemperatureValueState.
     */
    public final VehicleAvailabilitySource airPurificationUseCase2;
    public final ClimateTracker analytics;
    /**
     * Read only by bindAirPurifier, where its value replaces each screen event.
     */
    public final HasActiveServicesUseCase unknownClimateUseCase;
    /**
     * Passed only in onViewAttached, alongside uiScheduler, for the climateTypeSubject2 chain.
     */
    public final n_2 computationScheduler;
    public final n_2 uiScheduler;
    public final DateUtils clock;
    public final ResourceProvider resourceProvider;
    public final VehicleTypeProvider vehicleTypeUseCase;
    public final TemperatureFormatter targetTemperatureFormatter;
    public final CacStatusProvider climateInhibitedByCacUseCase;
    /**
     * Created per presenter in the constructor; bindPrioritizedClimate reads from it, so statuses
     * pushed here drive the prioritized climate view.
     */
    public final io.reactivex.subjects.b_2<TransportStatus> climateStatusSubject;
    /**
     * Holds ClimateTypeState values; created per presenter and consumed only by the chain set up
     * in onViewAttached.
     */
    public final io.reactivex.subjects.b_2<ClimateTypeState> climateTypeSubject2;

    /**
     * Screen events are given a 1 second argument, then BooleanSelector throws away the event and
     * keeps the Boolean from unknownClimateUseCase.C(), which SwitchedConsumer(27, this) receives;
     * errors go to ErrorLogConsumer(22).
     */
    @Override
    public final io.reactivex.disposables.Disposable bindAirPurifier(ClimatePresenter.ClimateView view) {
        i.e(view, "view");
        io.reactivex.disposables.Disposable disposable = view.getScreenEvents()
                .L(1L, TimeUnit.SECONDS)
                .S(unknownClimateUseCase.C(), new BooleanSelector<>())
                .C(uiScheduler)
                .subscribe(new SwitchedConsumer(27, this), new ErrorLogConsumer(22));
        i.d(disposable, "view.onStopClimate()\n   …climate stop climate\") })");
        return disposable;
    }

    /**
     * Builds the ECC feature-state view stream: states pass RxCallbacks(11) and RxDispatcher(13),
     * then FeatureStateAndVehicleZipper adds vehicle type and the purge Boolean, and
     * FeatureStateTargetMerger overwrites the default targetChange with flags from
     * targetTemperatureChanges before DispatchingConsumer(24, view) receives the object.
     */
    @Override
    public final io.reactivex.disposables.Disposable bindClimateType(ClimatePresenter.ClimateView view) {
        i.e(view, "view");
        io.reactivex.subjects.a_2<BaseRemotePresenter.FunctionState> featureStates = getOrCreateState(ServiceName.ECC);
        w_2 source = new w_2<>(featureStates, new RxCallbacks(11));
        io.reactivex.disposables.Disposable disposable = new q0_2<>(source, new RxDispatcher(13))
                .T(vehicleTypeUseCase.getMaybe(), airPurificationUseCase2.observe(), new FeatureStateAndVehicleZipper<>())
                .S(targetTemperatureChanges(view), new FeatureStateTargetMerger<>())
                .C(uiScheduler)
                .subscribe(new DispatchingConsumer(24, view),
                        new ToggleLoggingConsumer(14));
        i.d(disposable, "onFeatureStateChanged(Se… start state changed\") })");
        return disposable;
    }

    /**
     * Each view interaction, after RemoteResultMapper(22), is paired with the displayed
     * temperature into an InteractionTemperature and handed to DispatchingCallback(29, this);
     * errors go to ToggleCallbacks(20).
     */
    @Override
    public final io.reactivex.disposables.Disposable bindClimateTypeCombination(ClimatePresenter.ClimateView view) {
        i.e(view, "view");
        io.reactivex.Observable interactions = view.getInteractions();
        io.reactivex.disposables.Disposable disposable = new q0_2<>(interactions, new RemoteResultMapper(22))
                .S(view.getDisplayedTemperature(), new InteractionTemperatureCombiner<>())
                .C(uiScheduler)
                .subscribe(new DispatchingCallback(29, this), new ToggleCallbacks(20));
        i.d(disposable, "view.onClimateInteractio… climate Interaction\") })");
        return disposable;
    }

    /**
     * States from observeAllStates become a ClimateAndTargetState with the target change flags,
     * then the airPurificationUseCase2 Boolean is written into its changing field; the same
     * mutated object reaches ResultDispatcher(13, this, view).
     */
    @Override
    public final io.reactivex.disposables.Disposable bindTargetTemperature(ClimatePresenter.ClimateView view) {
        i.e(view, "view");
        io.reactivex.disposables.Disposable disposable = observeAllStates()
                .S(targetTemperatureChanges(view), new ClimateTargetCombiner<>())
                .S(airPurificationUseCase2.observe(), new ClimateTargetFlagUpdater<>())
                .C(uiScheduler)
                .subscribe(new ResultDispatcher(13, this, view),
                        new LambdaDispatcher(19));
        i.d(disposable, "onViewModelChanged()\n   …ng EV climate status\") })");
        return disposable;
    }

    /**
     * Emits ChangedAndPurgeFlags to ViewUpdateConsumer(view, 0). TemperatureChangedComparator
     * compares displayed and persisted server values, so 40 against 42 gives true; that Boolean
     * becomes BooleanPair.enabled and the ECC feature state becomes inhibited.
     * RemoteStreamFunctions(15) must turn the pair into a Boolean, which ClimateFlagsCombiner
     * takes as changed, with airPurificationUseCase2 supplying purge.
     */
    @Override
    public final io.reactivex.disposables.Disposable bindDisplayedTemperature(ClimatePresenter.ClimateView view) {
        i.e(view, "view");
        io.reactivex.i<Temperature> displayedTemperature = view.getDisplayedTemperature();
        io.reactivex.i displayedTemperatureChanges = displayedTemperature
                .S(new q0_2<>(evTargetTemperatureUseCase.observe(), new LambdaDispatcher(19)),
                        new TemperatureChangedComparator<>());
        q0_2 featureStates = new q0_2<>(getOrCreateState(ServiceName.ECC), new ResultMapper(20));
        // The output of RemoteResultMapper(21) must be a Boolean, because BooleanPairCombiner
        // casts its second argument to Boolean.
        w1_2 combined = displayedTemperatureChanges
                .S(new q0_2<>(featureStates, new RemoteResultMapper(21)), new BooleanPairCombiner<>());
        w_2 filtered = new w_2<>(combined, new RemoteStreamFunctions(11));
        io.reactivex.disposables.Disposable disposable = new q0_2<>(filtered, new RemoteStreamFunctions(15))
                .S(airPurificationUseCase2.observe(), new ClimateFlagsCombiner<>())
                .subscribe(new ViewUpdateConsumer(view, 0));
        i.d(disposable, "view.getDisplayedTempera…          )\n            }");
        return disposable;
    }

    /**
     * Runs the superclass attach first, then wires climateTypeSubject2 to DispatchingConsumer(0,
     * view) with a 3000 ms argument, the computation scheduler and the UI scheduler; the
     * Disposable is handed to the inherited disposables rather than returned.
     */
    @Override
    public final void onViewAttached(ClimatePresenter.ClimateView view) {
        i.e(view, "view");
        super.onViewAttached(view);
        io.reactivex.i batteryLowErrors = climateTypeSubject2;
        io.reactivex.disposables.Disposable disposable = batteryLowErrors
                .n(3000L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.a_2.a)
                .J(computationScheduler)
                .C(uiScheduler)
                .subscribe(new DispatchingConsumer(0, view));
        i.d(disposable, "batteryLowError.debounce…          )\n            }");
        disposables.c(disposable);
    }

    /**
     * Maps an EV climate state to a resource string: five states have their own resources and
     * every other value falls to the default running text, so ENGINE_HEAT yields
     * remote_phev_engine_warming_up. A null state throws NullPointerException at the switch.
     */
    public final String evClimateStateText(VehicleEVClimateState state) {
        ResourceProvider resourceProvider;
        int textResource;
        switch (state) {
            case STARTUP:
                resourceProvider = EccClimatePresenter.this.resourceProvider;
                textResource = R.string.remote_phev_ev_climate_start_progress;
                break;
            case PRECLIM_BATTERY_COOLING:
                resourceProvider = EccClimatePresenter.this.resourceProvider;
                textResource = R.string.remote_phev_ev_climate_battery_cooling;
                break;
            case PRECLIM_WITH_ENGINE_RUNNING:
                resourceProvider = EccClimatePresenter.this.resourceProvider;
                textResource = R.string.remote_climate_running;
                break;
            case ENGINE_HEAT:
                resourceProvider = EccClimatePresenter.this.resourceProvider;
                textResource = R.string.remote_phev_engine_warming_up;
                break;
            case PRECLIM_GRACE_PERIOD:
                resourceProvider = EccClimatePresenter.this.resourceProvider;
                textResource = R.string.remote_phev_ev_at_target_temp;
                break;
            default:
                resourceProvider = EccClimatePresenter.this.resourceProvider;
                textResource = R.string.remote_phev_ev_climate_running;
                break;
        }
        return resourceProvider.getString(textResource);
    }

    /**
     * Combines each displayed temperature with the persisted target from
     * evTargetTemperatureUseCase (after LambdaDispatcher(20)) through TargetChangeFlagsCombiner
     * into TargetChangeFlags. Each call builds a new chain object, used by both bindClimateType
     * and bindTargetTemperature.
     */
    public final io.reactivex.i<TargetChangeFlags> targetTemperatureChanges(ClimatePresenter.ClimateView view) {
        io.reactivex.i<Temperature> interactedTargetTemperature = view.getDisplayedTemperature();
        io.reactivex.i persistedTargetTemperature = new q0_2<>(evTargetTemperatureUseCase.observe(),
                new LambdaDispatcher(20));
        io.reactivex.i<TargetChangeFlags> combined = io.reactivex.i.f(interactedTargetTemperature, persistedTargetTemperature, new TargetChangeFlagsCombiner<>());
        i.d(combined, "combineLatest(view.getDi…isApplied)\n            })");
        return combined;
    }

    /**
     * Disposes the inherited subscription if one is set and still live; a null field or an already
     * disposed one is left alone, so repeated calls do nothing more.
     */
    public final void cancelPending() {
        if (subscription != null) {
            if (!subscription.isDisposed()) subscription.dispose();
        }
    }

    @Override
    public final void detachView() {
        cancelPending();
        super.detachView();
    }

    /**
     * On each active VIN change from vehicleRepository, SwitchingFunction(22, this) produces the
     * TransportStatus stream that this method returns.
     */
    @Override
    public final io.reactivex.i<TransportStatus> observeFeature() {
        io.reactivex.i<TransportStatus> activeFeatureActiveState = vehicleRepository.observeActiveVinChanged()
                .s(new SwitchingFunction(22, this));
        i.d(activeFeatureActiveState, "vehicleRepository.onActi…          )\n            }");
        return activeFeatureActiveState;
    }

    /**
     * Only SetCabinTemperature and SetPelteVo are handled; any other action is ignored.
     * Requests always target ECC, plus RHOFF when guardian mode is enabled, whatever serviceName
     * was passed in.
     */
    @Override
    public final void onSubscriptionChanged(ServiceName serviceName, ServiceAction serviceAction) {
        i.e(serviceName, "serviceName");
        i.e(serviceAction, "serviceAction");
        // The analytics event is recorded before the target is saved or any request is made, using
        // the requested temperature formatted in Celsius.
        if (serviceAction instanceof ServiceAction.SetCabinTemperature) {
            ServiceAction.SetCabinTemperature setTemperature = (ServiceAction.SetCabinTemperature) serviceAction;
            Temperature requestedTemperature = setTemperature.temperature;
            i.d(requestedTemperature, "serviceAction.temperature");
            analytics.track(new ClimateEvent.StartClimateEvent(ClimateType.ECC_CLIMATE, CelsiusFormatter.formatCelsius(requestedTemperature)));
            RemoteEngineService repository = climateRepository;
            // BEV server value x2 / 10, rounded half up (mode 4) to one decimal, stored as an applied temperature
            int serverValueBev = setTemperature.temperature.serverValueBev();
            // Worked example: serverValueBev 43 gives 86, then 8.6, and intValue drops the kept
            // decimal to leave 8; 45 gives exactly 9.
            int intValue = new BigDecimal(serverValueBev).multiply(new BigDecimal(2)).divide(new BigDecimal(10), 1, 4)
                    .intValue();
            // The saved value is marked applied and stored under .ev_target_temperature before the
            // ECC request is made; the save does not wait on the request's result.
            Temperature temperature = new Temperature(false, false, intValue);
            temperature.setApplied(true);
            repository.climateRepository.save(temperature, ".ev_target_temperature");
            ServiceName name = ServiceName.ECC;
            // Mode 0 of ResponseMapper2 and ClimateOnPredicate serves this temperature request,
            // mode 1 the stop request below; in both branches the result passes a
            // TimeoutTransformer keyed by ServiceType and ends in createResultListener for the
            // same name and action.
            o request = repository.requestService(name, setTemperature);
            io.reactivex.internal.operators.mixed.e_2 updates = new io.reactivex.internal.operators.mixed.e_2<>(request,
                    new ResponseMapper2(repository, 0));
            o result = new w_2<>(updates, new ClimateOnPredicate(repository, 0)).r();
            ServiceType type = ServiceType.from(name, setTemperature);
            result.c(new TimeoutTransformer(repository, type)).subscribe(repository.createResultListener(name, setTemperature));
        } else if (serviceAction instanceof ServiceAction.SetPelteVo) {
            RemoteEngineService repository = climateRepository;
            boolean enabled = ((ServiceAction.SetPelteVo) serviceAction).enabled;
            // Enabling builds two requests, an ECC one and an RHOFF one, before deciding on the
            // pin.
            if (enabled) {
                ServiceRequest startRequest = new ServiceRequest(ServiceName.ECC, new ServiceAction.SetPelteVo(false));
                ServiceRequest rhoffRequest = new ServiceRequest(ServiceName.RHOFF, new ServiceAction.RhoffAction());
                o startResult;
                // Without a pin nothing is published or started; startResult instead carries an
                // IllegalStateException whose message names the service, and it still flows
                // through SwitchingFunction, the timeout and the result listener below.
                if (!repository.pinManager.hasPin()) {
                    String message = androidx.activity.e_2.b("Need a valid Pin to start : ").append(startRequest.serviceName)
                            .toString();
                    startResult = o.e(new IllegalStateException(message));
                } else {
                    ServiceType type = ServiceType.from(startRequest.serviceName, startRequest.action);
                    // State is published in this order before any wait: IN_PROGRESS for the
                    // service type, then STARTING for the current function's service name;
                    // requestPending is cleared, the retry timer starts, and vehicle status is
                    // subscribed.
                    repository.publishTypeState(new RemoteFunction(type, RemoteFunction.State.IN_PROGRESS, null, null));
                    RemoteFunction function = repository.getCurrentFunction(startRequest.serviceName);
                    repository.publishServiceState(new RemoteFunction(function.serviceName, startRequest.action,
                            ServiceState.STARTING, null, null));
                    repository.requestPending = false;
                    repository.startRetryTimer(startRequest.serviceName);
                    repository.subscribeVehicleStatus(startRequest.serviceName);
                    m_2 statusUpdates = repository.commandSource.observeVehicles();
                    // Waits at most 10 seconds for the first matching status before chaining the requests
                    u_2 firstStatus = new w_2<>(statusUpdates, new BooleanPredicate(1)).r()
                            .n(10L, TimeUnit.SECONDS, repository.scheduler);
                    // RequestChainFunction gets both the ECC and RHOFF requests;
                    // DispatchingMapper(6, startRequest) then shapes the chained result with the
                    // start request.
                    io.reactivex.internal.operators.single.j_2 chained = new io.reactivex.internal.operators.single.j_2<>(
                            firstStatus, new RequestChainFunction(repository, startRequest, rhoffRequest, 1));
                    startResult = new s_2<>(chained, new DispatchingMapper(6, startRequest));
                }
                // Both the pin and no-pin outcomes pass through SwitchingFunction(4, repository),
                // then a timeout and listener keyed on the start request's service and action.
                o result = new io.reactivex.internal.operators.mixed.e_2<>(startResult, new SwitchingFunction(4, repository))
                        .r();
                ServiceType type = ServiceType.from(startRequest.serviceName, startRequest.action);
                result.c(new TimeoutTransformer(repository, type))
                        .subscribe(repository.createResultListener(startRequest.serviceName, startRequest.action));
            } else {
                // Disabling sends a single ECC SetPelteVo(false) request using mode 1 of the
                // mapper and predicate; no pin check or state publishing happens on this path in
                // this method.
                ServiceName name = ServiceName.ECC;
                ServiceAction.SetPelteVo stopAction = new ServiceAction.SetPelteVo(false);
                o request = repository.requestService(name, stopAction);
                io.reactivex.internal.operators.mixed.e_2 updates = new io.reactivex.internal.operators.mixed.e_2<>(request,
                        new ResponseMapper2(repository, 1));
                o result = new w_2<>(updates, new ClimateOnPredicate(repository, 1)).r();
                ServiceType type = ServiceType.from(name, stopAction);
                result.c(new TimeoutTransformer(repository, type)).subscribe(repository.createResultListener(name, stopAction));
            }
        }
    }

    /**
     * Statuses from climateStatusSubject are joined with a user info and target temperature value
     * built by PairFactory(4), which must yield a UserInfoTemperature for ClimateUserCombiner's
     * cast to succeed. The ClimateUserState passes ParkedLocationObserver(7, this) and
     * ReactiveCallback(2, this), whose output must be a String because TemperatureValueCombiner
     * casts it so; airPurificationUseCase2 adds isAvailable and observeAllStates the
     * TransportStatus before StatusViewConsumer(12, view, this) receives it.
     */
    @Override
    public final io.reactivex.disposables.Disposable bindPrioritizedClimate(ClimatePresenter.ClimateView view) {
        i.e(view, "view");
        io.reactivex.subjects.b_2<TransportStatus> statuses = climateStatusSubject;
        io.reactivex.i climateStatuses = ObservableHelper.fromSubject(statuses, statuses);
        io.reactivex.i userInfoAndTemperature = io.reactivex.i.f(userInfoRepository.observeUserInfo(),
                evTargetTemperatureUseCase.observe(), new PairFactory(4));
        i.d(userInfoAndTemperature, "combineLatest(\n         …serInfo\n                )");
        w1_2 combined = climateStatuses.S(userInfoAndTemperature, new ClimateUserCombiner<>());
        w_2 filtered = new w_2<>(combined, new ParkedLocationObserver(7, this));
        io.reactivex.disposables.Disposable disposable = new q0_2<>(filtered, new ReactiveCallback(2, this))
                .C(uiScheduler)
                .T(airPurificationUseCase2.observe(), observeAllStates(), new TemperatureValueCombiner<>())
                .subscribe(new StatusViewConsumer(12, view, this), new ErrorLoggingConsumer(21));
        i.d(disposable, "onActiveClimateChanged()…          }\n            }");
        return disposable;
    }

    /**
     * Like bindClimateType, but states pass BooleanPredicate(13) and JourneyMapper(11), and
     * FeatureStateAndVehicleCombiner's output goes straight to ViewStateConsumer(28, view) with no
     * target merge, so targetChange keeps its default of changing false, applying true.
     */
    @Override
    public final io.reactivex.disposables.Disposable bindSelectableClimate(ClimatePresenter.ClimateView view) {
        i.e(view, "view");
        io.reactivex.subjects.a_2<BaseRemotePresenter.FunctionState> featureStates = getOrCreateState(ServiceName.ECC);
        w_2 source = new w_2<>(featureStates, new BooleanPredicate(13));
        io.reactivex.disposables.Disposable disposable = new q0_2<>(source, new JourneyMapper(11))
                .T(vehicleTypeUseCase.getMaybe(), airPurificationUseCase2.observe(), new FeatureStateAndVehicleCombiner<>())
                .C(uiScheduler)
                .subscribe(new ViewStateConsumer(28, view), new ErrorReporter(19));
        i.d(disposable, "onFeatureStateChanged(Se…e stop state changed\") })");
        return disposable;
    }

    /**
     * Passes ECC and five dependencies to ClimatePresenter; targetTemperatureUseCase,
     * prioritizedClimateUseCase and selectableClimateCapabilityVehicleUseCase are kept only there,
     * while airPurificationUseCase goes both up and into airPurificationUseCase2. Both subjects
     * are new per instance.
     */
    public EccClimatePresenter(VehicleRepository vehicleRepository, RemoteEngineService climateRepository, TemperatureProvider targetTemperatureUseCase, ClimateTargetStatusProvider evTargetTemperatureUseCase, UserInfoRepository userInfoRepository,
                               TransportModeUseCase transportModeUseCase, VehicleAvailabilitySource airPurificationUseCase, ClimateTypeProvider prioritizedClimateUseCase, ClimateTracker analytics,
                               HasActiveServicesUseCase unknownClimateUseCase, n_2 computationScheduler, n_2 uiScheduler, DateUtils clock, ResourceProvider resourceProvider,
                               VehicleTypeProvider vehicleTypeUseCase, TemperatureFormatter targetTemperatureFormatter, ActiveFohStatusUseCase selectableClimateCapabilityVehicleUseCase,
                               CacStatusProvider climateInhibitedByCacUseCase) {
        super(climateRepository, targetTemperatureUseCase, airPurificationUseCase, prioritizedClimateUseCase, selectableClimateCapabilityVehicleUseCase, ServiceName.ECC);
        i.e(vehicleRepository, "vehicleRepository");
        i.e(climateRepository, "climateRepository");
        i.e(targetTemperatureUseCase, "targetTemperatureUseCase");
        i.e(evTargetTemperatureUseCase, "evTargetTemperatureUseCase");
        i.e(userInfoRepository, "userInfoRepository");
        i.e(transportModeUseCase, "transportModeUseCase");
        i.e(airPurificationUseCase, "airPurificationUseCase");
        i.e(prioritizedClimateUseCase, "prioritizedClimateUseCase");
        i.e(analytics, "analytics");
        i.e(unknownClimateUseCase, "unknownClimateUseCase");
        i.e(computationScheduler, "computationScheduler");
        i.e(uiScheduler, "uiScheduler");
        i.e(clock, "clock");
        i.e(resourceProvider, "resourceProvider");
        i.e(vehicleTypeUseCase, "vehicleTypeUseCase");
        i.e(targetTemperatureFormatter, "targetTemperatureFormatter");
        i.e(selectableClimateCapabilityVehicleUseCase, "selectableClimateCapabilityVehicleUseCase");
        i.e(climateInhibitedByCacUseCase, "climateInhibitedByCacUseCase");
        this.vehicleRepository = vehicleRepository;
        this.climateRepository = climateRepository;
        this.evTargetTemperatureUseCase = evTargetTemperatureUseCase;
        this.userInfoRepository = userInfoRepository;
        this.transportModeUseCase = transportModeUseCase;
        this.airPurificationUseCase2 = airPurificationUseCase;
        this.analytics = analytics;
        this.unknownClimateUseCase = unknownClimateUseCase;
        this.computationScheduler = computationScheduler;
        this.uiScheduler = uiScheduler;
        this.clock = clock;
        this.resourceProvider = resourceProvider;
        this.vehicleTypeUseCase = vehicleTypeUseCase;
        this.targetTemperatureFormatter = targetTemperatureFormatter;
        this.climateInhibitedByCacUseCase = climateInhibitedByCacUseCase;
        this.climateStatusSubject = new io.reactivex.subjects.b_2<>();
        this.climateTypeSubject2 = new io.reactivex.subjects.b_2<>();
    }

    /**
     * Value handed to StatusViewConsumer by bindPrioritizedClimate: the string from
     * ReactiveCallback, the airPurificationUseCase2 flag and the status from observeAllStates.
     */
    public static final class TemperatureValueState {
        public final String temperatureValue;
        public final boolean isAvailable;
        public final TransportStatus climateStatus;

        public TemperatureValueState(String temperatureValue, boolean isAvailable, TransportStatus climateStatus) {
            i.e(temperatureValue, "temperatureValue");
            i.e(climateStatus, "climateStatus");
            this.temperatureValue = temperatureValue;
            this.isAvailable = isAvailable;
            this.climateStatus = climateStatus;
        }
    }

    /**
     * Built by BooleanPairCombiner in bindDisplayedTemperature: enabled is whether displayed and
     * persisted server values differ, inhibited is the mapped ECC feature state.
     */
    public static final class BooleanPair {
        public final boolean enabled;
        public final boolean inhibited;

        public BooleanPair(boolean enabled, boolean inhibited) {
            this.enabled = enabled;
            this.inhibited = inhibited;
        }
    }

    /**
     * Created by ClimateTargetCombiner, then mutated in place by ClimateTargetFlagUpdater;
     * changing is false until that update.
     */
    public static final class ClimateAndTargetState {
        public boolean changing;
        public final TransportStatus climateStatus;
        public final TargetChangeFlags targetTemperatureChanging;

        public ClimateAndTargetState(TransportStatus climateStatus, TargetChangeFlags targetTemperatureChanging) {
            i.e(climateStatus, "climateStatus");
            i.e(targetTemperatureChanging, "targetTemperatureChanging");
            this.climateStatus = climateStatus;
            this.targetTemperatureChanging = targetTemperatureChanging;
        }
    }

    /**
     * Element type of climateTypeSubject2, delivered to DispatchingConsumer(0, view) in
     * onViewAttached.
     */
    public static final class ClimateTypeState {
        public final ClimateType climateType;
        public final boolean firstFlag;
        public final boolean secondFlag;

        public ClimateTypeState(ClimateType climateType, boolean firstFlag, boolean secondFlag) {
            i.e(climateType, "climateType");
            this.climateType = climateType;
            this.firstFlag = firstFlag;
            this.secondFlag = secondFlag;
        }
    }

    /**
     * Shared by bindClimateType and bindSelectableClimate; only the former replaces targetChange,
     * via FeatureStateTargetMerger.
     */
    public static final class FeatureVehicleState {
        public final BaseRemotePresenter.FeatureState featureState;
        public final VehicleType vehicleType;
        public TargetChangeFlags targetChange;
        public final boolean purge;

        public FeatureVehicleState(BaseRemotePresenter.FeatureState featureState, VehicleType vehicleType, boolean purge) {
            i.e(featureState, "featureState");
            i.e(vehicleType, "vehicleType");
            this.featureState = featureState;
            this.vehicleType = vehicleType;
            // Default flags for streams that never merge target changes: changing false, applying
            // true.
            this.targetChange = new TargetChangeFlags(false, true);
            this.purge = purge;
        }
    }

    /**
     * Expected output of PairFactory(4) in bindPrioritizedClimate, pairing user info with the
     * persisted target temperature state.
     */
    public static final class UserInfoTemperature {
        public final UserInfo userInfo;
        public final TemperatureState targetTemperature;

        public UserInfoTemperature(UserInfo userInfo, TemperatureState targetTemperature) {
            i.e(userInfo, "userInfo");
            i.e(targetTemperature, "targetTemperature");
            this.userInfo = userInfo;
            this.targetTemperature = targetTemperature;
        }
    }

    /**
     * Output of ClimateUserCombiner, passed to ParkedLocationObserver and ReactiveCallback in
     * bindPrioritizedClimate.
     */
    public static final class ClimateUserState {
        public final TransportStatus climateStatus;
        public final UserInfoTemperature temperatureAndUserInfo;

        public ClimateUserState(TransportStatus climateStatus, UserInfoTemperature temperatureAndUserInfo) {
            i.e(climateStatus, "climateStatus");
            i.e(temperatureAndUserInfo, "temperatureAndUserInfo");
            this.climateStatus = climateStatus;
            this.temperatureAndUserInfo = temperatureAndUserInfo;
        }
    }

    /**
     * Produced by TargetChangeFlagsCombiner in targetTemperatureChanges and also created with
     * (false, true) as the FeatureVehicleState default.
     */
    public static final class TargetChangeFlags {
        public final boolean changing;
        public final boolean applying;

        public TargetChangeFlags(boolean changing, boolean applying) {
            this.changing = changing;
            this.applying = applying;
        }
    }

    /**
     * Built per interaction in bindClimateTypeCombination, carrying the displayed temperature it
     * was paired with.
     */
    public static final class InteractionTemperature {
        public final BaseRemotePresenter.UserInteraction interaction;
        public final Temperature temperature;

        public InteractionTemperature(BaseRemotePresenter.UserInteraction interaction, Temperature temperature) {
            i.e(interaction, "interaction");
            i.e(temperature, "temperature");
            this.interaction = interaction;
            this.temperature = temperature;
        }
    }
}
