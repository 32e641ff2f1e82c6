/*
 * Binds a climate view to the vehicle's RHON and RHOFF services and sends requests for them. The
 * constructor hands both service names and shared collaborators to ClimatePresenter, whose
 * inherited members (climateTypeSubject, combinedClimateUpdates, getOrCreateState,
 * observeAllStates, observeTemperatureChanges) feed most streams here. Each bind method builds one
 * reactive chain from service state or view events plus vehicle and availability sources, applies
 * C with subscribeScheduler, and returns the Disposable so the caller decides when the binding
 * ends. onSubscriptionChanged is the command path: it starts a request through
 * startRequestIfPinValid on service, passes it through c with a TimeoutTransformer and subscribes
 * a result listener.
 */
package app.remote.climate;

import analytics.DispatchFunction;

import animation.ErrorLoggingConsumer;
import animation.LambdaDispatcher;
import animation.LoggingConsumer;

import app.auth.tokens.DispatchHandler;
import app.callback.CombinedResultFunction;
import app.callback.ReactiveCallback;
import app.callbacks.RemoteStreamFunctions;
import climate.CacStatusProvider;
import climate.ClimateTypeProvider;
import climate.TemperatureProvider;
import app.climate.analytics.ClimateEvent;
import app.climate.analytics.ClimateTracker;
import app.climate2.ClimatePresenter;
import app.climate3.ViewUpdateConsumer;
import app.climate.TemperatureFormatter;
import app.climate.TransportStatus;
import app.combiners.StateCombinerFunctions;
import app.core.CallbackDispatcher;
import app.di3.DateUtils;
import app.di5.SwitchMapper;
import app.feature.VehicleRepositoryCallback;
import app.foh.climate.ActiveFohStatusUseCase;
import app.main2.TransportModeUseCase;
import app.main2.VehicleAvailabilitySource;
import app.mapping.InteractionConsumer;
import app.mapping.PairFactory;
import app.remote2.AbstractRemoteFunctionController;
import app.remote2.ConnectivityErrorHandler;
import app.remote2.DispatchAdapter;
import app.remote2.FohClimateSwitcher;
import app.remote2.MultiCallback;
import app.remote2.MultiFunction;
import app.remote2.PresenterCallbacks;
import app.remote2.RemoteEngineService;
import app.remote2.RxDispatcher;
import app.remote2.RxFunctionAdapter;
import app.remote2.TimeoutTransformer;
import app.remote2.ToggleLoggingConsumer;
import app.resources.ResourceProvider;
import app.toggle.ToggleCallbacks;
import app.toggle.ToggleCombiner;
import app.user.UserInfoRepository;

import com.prireto.jaguar.api.journey.JourneyMapper;
import com.prireto.jaguar.api.journey.RemoteResultMapper;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;

import jalvano.DispatchingConsumer;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.mixed.e_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w1_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.n_2;
import io.reactivex.o;

import java.util.concurrent.TimeUnit;

import logging.AppLogger;

/**
 * Presenter for the FOH climate feature, started and stopped through the RHON and RHOFF services.
 */
public final class RemoteClimatePresenter extends ClimatePresenter {

	/**
	 * Source of observeActiveVinChanged for observeFeature, bindClimateType and bindAirPurifier;
	 * the latter two also hand it to VehicleRepositoryCallback.
	 */
	public final VehicleRepository vehicleRepository;
	/**
	 * Same object passed to super as serviceRemote; onSubscriptionChanged starts RHON and RHOFF
	 * requests on it and builds their result listeners from it.
	 */
	public final RemoteEngineService service;
	/**
	 * Also given to super; its getMaybe is combined with user info in bindPrioritizedClimate.
	 */
	public final TemperatureProvider stateStore;
	/**
	 * Its getUserInfo is read only in bindPrioritizedClimate.
	 */
	public final UserInfoRepository climateSettings;
	public final TransportModeUseCase timeSource;
	/**
	 * Also given to super; its observeAvailability joins every bind method except bindAirPurifier.
	 */
	public final VehicleAvailabilitySource observeScheduler;
	/**
	 * Receives the StartClimateEvent tracked when RHON is requested; the RHOFF branch tracks
	 * nothing.
	 */
	public final ClimateTracker commandDispatcher;
	/**
	 * Applied through C in every bind chain just before subscribe, except bindPrioritizedClimate,
	 * where C comes before the availability step.
	 */
	public final n_2 subscribeScheduler;
	public final DateUtils analytics;
	public final ResourceProvider dataStore;
	public final TemperatureFormatter stateMapper;
	/**
	 * Also passed to super; its getMaybe is the last source joined in bindClimateType and
	 * bindTargetTemperature.
	 */
	public final ActiveFohStatusUseCase climateUseCase;
	public final CacStatusProvider errorHandler;

	/**
	 * climateTypeProvider goes only to super and is kept in no field here; the other arguments are
	 * stored as given, under field names that differ from several parameter names.
	 */
	public RemoteClimatePresenter(
		final VehicleRepository vehicleRepository,
		final RemoteEngineService serviceRemote,
		final TemperatureProvider temperatureProvider,
		final UserInfoRepository climateSettings,
		final TransportModeUseCase timeSource,
		final VehicleAvailabilitySource observeScheduler,
		final ClimateTypeProvider climateTypeProvider,
		final ClimateTracker commandDispatcher,
		final n_2 subscribeScheduler,
		final DateUtils analyticsLogger,
		final ResourceProvider dataStore,
		final TemperatureFormatter stateMapper,
		final ActiveFohStatusUseCase climateUseCase,
		final CacStatusProvider errorHandler
	) {
		// The RHON and RHOFF names passed here are the same pair later requested from
		// getOrCreateState and handled in onSubscriptionChanged.
		super(
			serviceRemote,
			temperatureProvider,
			observeScheduler,
			climateTypeProvider,
			climateUseCase,
			ServiceName.RHON,
			ServiceName.RHOFF
		);
		this.vehicleRepository = vehicleRepository;
		this.service = serviceRemote;
		this.stateStore = temperatureProvider;
		this.climateSettings = climateSettings;
		this.timeSource = timeSource;
		this.observeScheduler = observeScheduler;
		this.commandDispatcher = commandDispatcher;
		this.subscribeScheduler = subscribeScheduler;
		this.analytics = analyticsLogger;
		this.dataStore = dataStore;
		this.stateMapper = stateMapper;
		this.climateUseCase = climateUseCase;
		this.errorHandler = errorHandler;
	}

	/**
	 * Maps every active-VIN change through s with a ReactiveCallback bound to this presenter; the
	 * raw result is returned as the TransportStatus stream.
	 */
	@Override
	public final io.reactivex.i<TransportStatus> observeFeature() {
		io.reactivex.i mapped = this.vehicleRepository.observeActiveVinChanged().s(new ReactiveCallback(3,this));
		return mapped;
	}

	/**
	 * Starts from the RHON state and adds, one S step at a time, climate type, availability, the
	 * view's temperature changes, the VIN stream after K with VehicleRepositoryCallback, and
	 * climateUseCase's Maybe; DispatchingConsumer gets the view and this presenter, errors go to
	 * ErrorLoggingConsumer.
	 */
	@Override
	public final Disposable bindClimateType(ClimatePresenter.ClimateView climateView) {
		Disposable subscribe = getOrCreateState(ServiceName.RHON)
			.S(this.climateTypeSubject, new RxDispatcher(10))
			.S(this.observeScheduler.observeAvailability(), new StateCombinerFunctions(5))
			.S(this.observeTemperatureChanges(climateView), new DispatchAdapter(9))
			.S(this.vehicleRepository.observeActiveVinChanged().K(new VehicleRepositoryCallback(this.vehicleRepository, 2)), new RemoteStreamFunctions(6))
			.S(this.climateUseCase.getMaybe(), new PairFactory(5))
			.C(this.subscribeScheduler)
			.subscribe(new DispatchingConsumer(12, climateView, this), new ErrorLoggingConsumer(21));
		return subscribe;
	}

	/**
	 * Driven by the view's own interactions rather than service state: each is mapped by
	 * JourneyMapper, then combined with the displayed temperature, climate type and availability
	 * before InteractionConsumer handles it with this presenter.
	 */
	@Override
	public final Disposable bindClimateTypeCombination(ClimatePresenter.ClimateView view) {
		Disposable subscribe = new q0_2<>(view.getInteractions(), new JourneyMapper(12))
			.S(view.getDisplayedTemperature(), new RxFunctionAdapter(6))
			.S(this.climateTypeSubject, new DispatchFunction(6))
			.S(this.observeScheduler.observeAvailability(), new ToggleCallbacks(3))
			.C(this.subscribeScheduler)
			.subscribe(new InteractionConsumer(25, this), new ToggleLoggingConsumer(15));
		return subscribe;
	}

	/**
	 * Screen events pass through L with one second before PresenterCallbacks maps them, then are
	 * combined with the VIN-change stream; RemoteActionConsumer handles the result.
	 */
	@Override
	public final Disposable bindAirPurifier(ClimateView climateView) {
		Disposable subscribe = new q0_2<>(climateView.getScreenEvents()
			.L(1L, TimeUnit.SECONDS), new PresenterCallbacks(0, this))
			.S(this.vehicleRepository.observeActiveVinChanged()
				.K(new VehicleRepositoryCallback(this.vehicleRepository, 3)), new RemoteStreamFunctions(7))
			.C(this.subscribeScheduler)
			.subscribe(new RemoteActionConsumer(0, this), new LoggingConsumer(18));
		return subscribe;
	}

	/**
	 * Only RHON and RHOFF send a request; each branch builds its own action object,
	 * ServiceActionSvt for RHON and ServiceActionBcall for RHOFF.
	 */
	@Override
	public final void onSubscriptionChanged(ServiceName serviceName, ServiceAction serviceAction) {
		// Logged before the switch, so every name is logged, including ones the default branch
		// ignores.
		AppLogger.logger.log("startServiceRequest %s", new Object[]{serviceName});
		switch (serviceName) {
			case RHON:
				// Tracked before the request is built, so the event is recorded whatever the
				// request's later outcome.
				this.commandDispatcher
					.track(new ClimateEvent.StartClimateEvent(ClimateType.FOH_CLIMATE, null));
				RemoteEngineService serviceRemote = this.service;
				ServiceName name = ServiceName.RHON;
				ServiceAction.ServiceActionSvt action = new ServiceAction.ServiceActionSvt();
				// The same name and action instance go to startRequestIfPinValid, ServiceType.from
				// and createResultListener, so request, timeout type and listener describe one
				// command.
				o observable = serviceRemote.startRequestIfPinValid(name, action);
				MultiCallback multiCallback = new MultiCallback(5, serviceRemote);
				// The request is wrapped in e_2 with MultiCallback, then in w_2 with
				// FohClimateSwitcher, and r yields the o that is finally subscribed.
				e_2 mapped = new e_2<>(observable, multiCallback);
				w_2 switched = new w_2<>(mapped, new FohClimateSwitcher(serviceRemote));
				o requestObservable = switched.r();
				ServiceType type = ServiceType.from(name, action);
				requestObservable.c(new TimeoutTransformer(serviceRemote, type)).subscribe(serviceRemote.createResultListener(name, action));
				break;
			case RHOFF:
				// Held as AbstractRemoteFunctionController, a supertype of RemoteEngineService;
				// the chain follows the RHON shape but with SwitchMapper, the demo
				// CallbackDispatcher and no tracking event.
				AbstractRemoteFunctionController serviceRemote2 = this.service;
				ServiceName name2 = ServiceName.RHOFF;
				ServiceAction.ServiceActionBcall serviceActionBcall = new ServiceAction.ServiceActionBcall();
				o startRequestIfPinValid = serviceRemote2.startRequestIfPinValid(name2, serviceActionBcall);
				SwitchMapper switchMapper = new SwitchMapper(3, serviceRemote2);
				e_2 mapped2 = new e_2<>(startRequestIfPinValid, switchMapper);
				w_2 switched2 = new w_2<>(mapped2, new app.peltevo.demo.CallbackDispatcher(1, serviceRemote2));
				o requestObservable2 = switched2.r();
				ServiceType type2 = ServiceType.from(name2, serviceActionBcall);
				requestObservable2.c(new TimeoutTransformer(serviceRemote2, type2)).subscribe(serviceRemote2.createResultListener(name2, serviceActionBcall));
				break;
			default:
				break;
		}
	}

	/**
	 * combinedClimateUpdates is joined with a pair built by i.f from user info and the
	 * TemperatureProvider's Maybe, routed through CallbackDispatcher and DispatchHandler, then
	 * given C before the availability step rather than after.
	 */
	@Override
	public final Disposable bindPrioritizedClimate(ClimatePresenter.ClimateView view) {
		w1_2 mapped = this.combinedClimateUpdates
			.S(io.reactivex.i.f(this.climateSettings.getUserInfo(), this.stateStore.getMaybe(), new RxFunctionAdapter(5)), new DispatchFunction(5));
		w_2 switched = new w_2<>(mapped, new CallbackDispatcher(7, this));
		Disposable subscribe = new q0_2<>(switched, new DispatchHandler(29, this)).C(this.subscribeScheduler)
			.S(this.observeScheduler.observeAvailability(), new ToggleCombiner(8))
			.subscribe(new ClimateStateConsumer(view, this), new ErrorLoggingConsumer(21));
		return subscribe;
	}

	/**
	 * Like bindClimateType but from RHOFF state with fewer sources: mapped by RemoteResultMapper,
	 * joined with climate type and availability, then pushed to ViewUpdateConsumer.
	 */
	@Override
	public final Disposable bindSelectableClimate(ClimatePresenter.ClimateView view) {
		Disposable subscribe = new q0_2<>(getOrCreateState(ServiceName.RHOFF), new RemoteResultMapper(23))
			.S(this.climateTypeSubject, new DispatchAdapter(8))
			.S(this.observeScheduler.observeAvailability(), new MultiFunction(9))
			.C(this.subscribeScheduler)
			.subscribe(new ViewUpdateConsumer(view, 1), new LambdaDispatcher(20));
		return subscribe;
	}

	/**
	 * Uses observeAllStates instead of one service's state; ClimateStateConsumer is built as
	 * (this, view), the reverse of bindPrioritizedClimate, so a different constructor applies, and
	 * errors go to ConnectivityErrorHandler.
	 */
	@Override
	public final Disposable bindTargetTemperature(ClimateView climateView) {
		Disposable subscribe = observeAllStates()
			.S(this.climateTypeSubject, new DispatchFunction(7))
			.S(this.observeScheduler.observeAvailability(), new ToggleCallbacks(4))
			.S(this.observeTemperatureChanges(climateView), new CombinedResultFunction(2))
			.S(this.climateUseCase.getMaybe(), new ToggleCombiner(9))
			.C(this.subscribeScheduler)
			.subscribe(new ClimateStateConsumer(this, climateView), new ConnectivityErrorHandler(21));
		return subscribe;
	}
}
