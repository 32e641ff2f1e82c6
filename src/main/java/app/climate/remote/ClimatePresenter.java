/*
 * Connects a climate view to the remote engine start (REON) and stop (REOFF) services, which the
 * constructor hands to the superclass. Each bind method builds one reactive chain from view
 * events, superclass state (per-service feature state, climateTypeSubject, combinedClimateUpdates,
 * observeAllStates), vehicle availability and active-VIN changes, and returns the Disposable for
 * the caller to hold. Two paths lead to requests: view interactions and screen events pass through
 * ServiceActionConsumer to handleInteraction, and onSubscriptionChanged turns a service name and
 * action into a remote request. The one piece of mutable state used here is the inherited
 * subscription: ClimateStateConsumer sets it as a per-minute countdown, and
 * disposeClimateSubscription and detachView cancel it.
 */
package app.climate.remote;

import accounts.ActionHandler;

import analytics.DispatchFunction;

import animation.SwitchFunction;
import animation.SwitchFunction2;

import app.callback.MultiDispatcher;
import app.callback.ReactiveCallback;

import app.callbacks.RemoteStreamFunctions;

import climate.CacStatusProvider;
import climate.ClimateTypeProvider;
import climate.TemperatureProvider;

import app.climate.analytics.ClimateEvent;
import app.climate.analytics.ClimateTracker;

import app.climate2.ClimatePresenter.ClimateView;

import app.climate.TemperatureFormatter;
import app.climate.TransportStatus;

import com.prireto.jaguar.api.journey.ZipFunction;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;
import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature;

import app.di3.DateUtils;

import app.foh.climate.ActiveFohStatusUseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;

import java.util.concurrent.TimeUnit;

import logging.AppLogger;

import app.mapping.PairFactory;

import app.remote.ReonFeatureStateSource;

import app.remote2.AbstractRemoteFunctionController;
import app.remote2.DispatchAdapter;
import app.remote2.ParkedLocationObserver;
import app.remote2.RemoteEngineService;
import app.remote2.RxDispatcher;
import app.remote2.RxFunctionAdapter;
import app.remote2.ToggleLoggingConsumer;

import account.requests.SwitchConsumer;

import app.resources.ResourceProvider;

import rg.i;

import app.toggle.ToggleCallbacks;
import app.toggle.ToggleCombiner;

import app.auth.tokens.ResultMapper;

import app.main2.TransportModeUseCase;
import app.main2.VehicleAvailabilitySource;

import app.formatting.CelsiusFormatter;

import app.user.UserInfoRepository;

import app.vehicle2.CombinedResultFunction;
import app.vehicle2.VehicleDetailsMapper;
import app.vehicle2.VehicleListValidator;

public final class ClimatePresenter extends app.climate2.ClimatePresenter {
    /**
     * Despite its name, this holds the availability source; its observeAvailability stream feeds
     * five of the six bind methods, all except bindAirPurifier.
     */
    public final VehicleAvailabilitySource schedulerProvider;
    public final ResourceProvider stringProvider;
    public final ActiveFohStatusUseCase lifecycleScheduler;
    public final CacStatusProvider serviceSource;
    public final UserInfoRepository settingsStore;
    public final RemoteEngineService remoteServiceManager;
    public final TemperatureFormatter statusProvider;
    public final TransportModeUseCase climateConfig;
    public final ClimateTracker climateActionSink;
    /**
     * Runs the per-minute interval that ClimateStateConsumer starts while climate is on.
     */
    public final Scheduler computationScheduler;
    public final TemperatureProvider stateSource;
    /**
     * ClimateStateConsumer reads this to decide whether climate is on and how many minutes have
     * passed since the last climate update.
     */
    public final DateUtils timeParser;
    public final Scheduler mainScheduler;
    public final VehicleRepository vehicleRepository;

    /**
     * Only some arguments are stored as fields; the temperature, availability, climate type and
     * FOH sources also go to the superclass, which owns the shared subjects used by the bind
     * methods.
     */
    public ClimatePresenter(VehicleRepository vehicleRepository2, RemoteEngineService remoteEngineService, TemperatureProvider temperatureProvider, UserInfoRepository userInfoRepository, TransportModeUseCase transportModeUseCase, VehicleAvailabilitySource vehicleAvailabilitySource, ClimateTypeProvider climateTypeProvider, ClimateTracker climateTracker, Scheduler computationScheduler, Scheduler mainScheduler, Scheduler scheduler, DateUtils dateUtils, ResourceProvider resourceProvider, TemperatureFormatter temperatureFormatter, ActiveFohStatusUseCase activeFohStatusUseCase, CacStatusProvider cacStatusProvider, ReonFeatureStateSource reonFeatureStateSource) {
        // The REON/REOFF pair passed here names the services that getOrCreateState is later
        // queried with, so the two must stay in step with onSubscriptionChanged.
        super(remoteEngineService, temperatureProvider, vehicleAvailabilitySource, climateTypeProvider, activeFohStatusUseCase, ServiceName.REON, ServiceName.REOFF);
        this.vehicleRepository = vehicleRepository2;
        this.remoteServiceManager = remoteEngineService;
        this.stateSource = temperatureProvider;
        this.settingsStore = userInfoRepository;
        this.climateConfig = transportModeUseCase;
        this.schedulerProvider = vehicleAvailabilitySource;
        this.climateActionSink = climateTracker;
        this.computationScheduler = computationScheduler;
        this.mainScheduler = mainScheduler;
        this.timeParser = dateUtils;
        this.stringProvider = resourceProvider;
        this.statusProvider = temperatureFormatter;
        this.lifecycleScheduler = activeFohStatusUseCase;
        this.serviceSource = cacStatusProvider;
    }

    @Override
    public final Disposable bindAirPurifier(ClimateView climateView) {
        i.e(climateView, "view");
        // Screen events, with a one-second time argument, are combined with active-VIN changes.
        // Each result reaches ServiceActionConsumer kind 1, which always issues a REOFF stop
        // request. Errors go to ToggleCallbacks(22) rather than ending the app.
        Disposable subscribe = new q0_2<>(climateView.getScreenEvents().L(1L, TimeUnit.SECONDS), new MultiDispatcher(3, this)).S(this.vehicleRepository.observeActiveVinChanged().K(new VehicleListValidator(this.vehicleRepository, 2)), new CombinedResultFunction(8)).C(this.mainScheduler).subscribe(new ServiceActionConsumer(this, 1), new ToggleCallbacks(22));
        i.d(subscribe, "view.onStopClimate()\n   \u2026 off user interaction\") }");
        return subscribe;
    }

    @Override
    public final Disposable bindClimateType(ClimateView climateView) {
        i.e(climateView, "view");
        // The REON feature state is chained in turn with the climate type subject, availability,
        // the view's temperature changes, per-VIN vehicle details and the FOH status, each joined
        // through its own combining function. SwitchConsumer then updates the view with this
        // presenter.
        Disposable subscribe = getOrCreateState(ServiceName.REON).S(this.climateTypeSubject, new RemoteStreamFunctions(8)).S(this.schedulerProvider.observeAvailability(), new PairFactory(6)).S(observeTemperatureChanges(climateView), new ZipFunction(13)).S(this.vehicleRepository.observeActiveVinChanged().K(new VehicleDetailsMapper(this.vehicleRepository, 1)), new DispatchFunction(8)).S(this.lifecycleScheduler.getMaybe(), new ToggleCallbacks(5)).C(this.mainScheduler).subscribe(new SwitchConsumer(16, climateView, this), new ToggleLoggingConsumer(16));
        i.d(subscribe, "onFeatureStateChanged(Se\u2026rvice State Changed \") })");
        return subscribe;
    }

    @Override
    public final Disposable bindClimateTypeCombination(ClimateView climateView) {
        i.e(climateView, "view");
        // User interactions are joined with the temperature currently displayed, so a start
        // request carries what the user sees. ServiceActionConsumer kind 0 then sends REON with a
        // SetSeatTemperature built from that temperature.
        Disposable subscribe = new q0_2<>(climateView.getInteractions(), new SwitchFunction(17)).S(climateView.getDisplayedTemperature(), new ToggleCombiner(10)).S(this.climateTypeSubject, new DispatchFunction(6)).S(this.schedulerProvider.observeAvailability(), new CombinedResultFunction(6)).C(this.mainScheduler).subscribe(new ServiceActionConsumer(this, 0), new ToggleCallbacks(21));
        i.d(subscribe, "view.onClimateInteractio\u2026 on user interaction\") })");
        return subscribe;
    }

    @Override
    public final Disposable bindTargetTemperature(ClimateView climateView) {
        i.e(climateView, "view");
        // The (presenter, view) argument order selects ClimateStateConsumer kind 0, which picks
        // the view state and may start the minute countdown.
        Disposable subscribe = observeAllStates().S(this.climateTypeSubject, new PairFactory(7)).S(this.schedulerProvider.observeAvailability(), new ZipFunction(14)).S(observeTemperatureChanges(climateView), new RxFunctionAdapter(7)).S(this.lifecycleScheduler.getMaybe(), new DispatchFunction(9)).C(this.mainScheduler).subscribe(new ClimateStateConsumer(this, climateView), new RxDispatcher(24));
        i.d(subscribe, "onViewModelChanged()\n   \u2026 status\") }\n            )");
        return subscribe;
    }

    /**
     * Does nothing when no countdown exists or it is already disposed, so it can be called before
     * each reassignment of subscription and again on detach.
     */
    public final void disposeClimateSubscription() {
        Disposable disposable = this.subscription;
        if (disposable != null) {
            i.c(disposable);
            if (!disposable.isDisposed()) {
                Disposable current = this.subscription;
                i.c(current);
                current.dispose();
            }
        }
    }

    @Override
    public final void detachView() {
        AppLogger.logger.log("ABC onViewDetached");
        // The countdown is cancelled before the superclass detaches, so the minute ticker stops
        // updating a view that is going away.
        disposeClimateSubscription();
        super.detachView();
    }

    @Override
    public final io.reactivex.i<TransportStatus> observeFeature() {
        // Recomputes the feature status on every active-VIN change, through SwitchFunction2 bound
        // to this presenter.
        io.reactivex.i<TransportStatus> s = this.vehicleRepository.observeActiveVinChanged().s(new SwitchFunction2(22, this));
        i.d(s, "vehicleRepository.onActi\u2026          }\n            }");
        return s;
    }

    @Override
    public final void onSubscriptionChanged(ServiceName serviceName, ServiceAction serviceAction) {
        i.e(serviceName, "serviceName");
        i.e(serviceAction, "serviceAction");
        AppLogger.logger.log("startServiceRequest %s", serviceName);
        // Only REON and REOFF send requests; any other service name falls through to default and
        // is ignored.
        switch (serviceName) {
            case REON:
                // A start request must carry a temperature, so any other action type fails fast
                // before tracking or sending.
                if (!(serviceAction instanceof ServiceAction.SetSeatTemperature)) {
                    throw new IllegalArgumentException("Wrong ServiceAction instance type!");
                }
                ClimateTracker climateTracker = this.climateActionSink;
                ClimateType climateType = ClimateType.RES_CLIMATE;
                ServiceAction.SetSeatTemperature setSeatTemperature = (ServiceAction.SetSeatTemperature) serviceAction;
                Temperature temperature = setSeatTemperature.temperature;
                i.d(temperature, "serviceAction.temperature");
                // The start event is tracked with the Celsius-formatted temperature before the
                // request is sent, so it is recorded whatever the request's outcome.
                climateTracker.track(new ClimateEvent.StartClimateEvent(climateType, CelsiusFormatter.formatCelsius(temperature)));
                AbstractRemoteFunctionController abstractRemoteFunctionController = this.remoteServiceManager;
                abstractRemoteFunctionController.getClass();
                // The ActionHandler is bound to the same controller and action that are being
                // sent.
                abstractRemoteFunctionController.subscribeRemote(ServiceName.REON, setSeatTemperature, new ActionHandler(1, abstractRemoteFunctionController, setSeatTemperature));
                break;
            case REOFF:
                AbstractRemoteFunctionController abstractRemoteFunctionController2 = this.remoteServiceManager;
                abstractRemoteFunctionController2.getClass();
                // Stopping needs no parameters, so a new empty ServiceActionUps is sent.
                abstractRemoteFunctionController2.subscribeRemote(ServiceName.REOFF, new ServiceAction.ServiceActionUps(), new ParkedLocationObserver(0, abstractRemoteFunctionController2));
                break;
            default:
                break;
        }
    }

    @Override
    public final Disposable bindPrioritizedClimate(ClimateView climateView) {
        i.e(climateView, "view");
        // combinedClimateUpdates receives a value from ClimateStateConsumer each time climate is
        // found on. Here it is combined with user info and the observed temperature. The (view,
        // presenter) argument order selects ClimateStateConsumer kind 1, which shows the running
        // target-temperature message. Errors are only logged.
        Disposable subscribe = new q0_2<>(new w_2<>(this.combinedClimateUpdates.S(io.reactivex.i.f(this.settingsStore.getUserInfo(), this.stateSource.observe(), new RemoteStreamFunctions(9)), new PairFactory(8)), new ParkedLocationObserver(8, this)), new ReactiveCallback(4, this)).C(this.mainScheduler).S(this.schedulerProvider.observeAvailability(), new DispatchFunction(10)).subscribe(new ClimateStateConsumer(climateView, this), error -> AppLogger.logger.log("Prioritized climate error %s", error));
        i.d(subscribe, "climateActiveSubject\n   \u2026          )\n            }");
        return subscribe;
    }

    @Override
    public final Disposable bindSelectableClimate(ClimateView climateView) {
        i.e(climateView, "view");
        // The REOFF feature state is combined with climate type and availability, and
        // FeatureStateConsumer kind 1 renders it on the view.
        Disposable subscribe = new q0_2<>(getOrCreateState(ServiceName.REOFF), new ResultMapper(21)).S(this.climateTypeSubject, new CombinedResultFunction(7)).S(this.schedulerProvider.observeAvailability(), new DispatchAdapter(10)).C(this.mainScheduler).subscribe(new app.climate2.FeatureStateConsumer(climateView, 1), new RxDispatcher(21));
        i.d(subscribe, "onFeatureStateChanged(Se\u2026Changed\") }\n            )");
        return subscribe;
    }
}
