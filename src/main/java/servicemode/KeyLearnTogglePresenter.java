/*
 * Binds a ServiceTogglePresenter view by building RxJava subscription chains that link repository
 * streams, the view's click and update streams and the presenter, each given an error consumer
 * where one is passed. Most chains go to addDetachDisposable, while the three dialog chains go
 * together to DisposableUtils.addAll. A subclass supplies the DialogContentsProvider, and
 * keyLearnDialogUseCase pushes the resulting arrays into dialogContentsRelay for two view-facing
 * subscriptions to read.
 */
package servicemode;

import analytics.AnalyticsTracker;
import analytics.LambdaDispatcher;

import app.biometrics3.PinRepository;

import callbacks.DialogCallback;
import callbacks.ErrorCallback;

import combiners.ClickCombiner;

import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.api.journey.ZipFunction;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.more.solletor.toggle.ServiceTogglePresenter;

import compat.DisposableUtils;

import errors.ErrorReporter;

import handlers.ClickHandler;

import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w1_2;
import io.reactivex.internal.operators.observable.w_2;

import java.util.concurrent.TimeUnit;

import telberio.ToggleModeConsumer;
import telberio.ToggleRefreshConsumer;
import telberio.ToggleStateConsumer;
import telberio.ToggleStatusConsumer;

import animation.LoggingConsumer;

import app.mapping.BooleanPredicate;
import app.mapping.DispatchingFunction;
import app.mapping.DispatchingMapper;
import app.mapping.SwitchingFunction;

import app.messages.ErrorLogConsumer;

import app.navigation.intents.ScreenNavigator;


import app.remote2.ActionConsumer;
import app.remote2.DispatchAdapter;
import app.remote2.FilterPredicate;
import remote.LogConsumer;
import app.remote2.MultiCallback;
import app.remote2.ProvisioningRemoteService;
import app.remote2.ResultConsumer;


import app.ui.CompositeCallback;
import app.ui.DateTimeFormatter2;

/**
 * Toggle presenter that also shows the key-learn dialog contents
 * supplied by {@link #getContentsProvider()}.
 */
public abstract class KeyLearnTogglePresenter extends ServiceTogglePresenter {
	
	public final KeyLearnDialogUseCase keyLearnDialogUseCase;
	public final i4.c_2<Object> triggerRelay = new i4.c_2<>();
	/**
	 * Fed from the key-learn use case output on each bind and read by the two dialog subscriptions
	 * in onBindView.
	 */
	public final i4.b_2<int[]> dialogContentsRelay = new i4.b_2<>();
	
	public KeyLearnTogglePresenter(
			VehicleRepository vehicleRepository,
			ProvisioningRemoteService provisioningRepository,
			PinRepository pinRepository,
			AnalyticsTracker analytics,
			ScreenNavigator router,
			DateTimeFormatter2 dateTimeFormatter,
			KeyLearnDialogUseCase keyLearnDialogUseCase,
			io.reactivex.Scheduler computationScheduler,
			io.reactivex.Scheduler uiScheduler) {
		super(vehicleRepository, provisioningRepository, pinRepository, analytics, router, dateTimeFormatter,
				computationScheduler, uiScheduler);
		this.keyLearnDialogUseCase = keyLearnDialogUseCase;
	}
	
	/**
	 * Supplies the dialog contents for the concrete toggle.
	 */
	public abstract KeyLearnDialogUseCase.DialogContentsProvider getContentsProvider();
	
	
	/**
	 * Final, so subclasses change dialog contents only through getContentsProvider; each call adds
	 * a new set of subscriptions, including two separate subscriptions each to getToggleStatuses
	 * and to view.getToggleClicks.
	 */
	@SuppressWarnings("all")
	@Override
	public final void onBindView(ServiceTogglePresenter.ToggleView view) {
		q0_2 vehicleUpdates = repository.provisionConfigurationRelay.observe();
		LambdaDispatcher updateFilter = new LambdaDispatcher(5, this);
		addDetachDisposable(new w_2<>(vehicleUpdates, updateFilter)
				.s(new app.di5.SwitchMapper(14, this))
				.C(mainScheduler)
				.subscribe(new ActionConsumer(23, view), new LoggingConsumer(12)));
		
		// The active vehicle stream, after DispatchingMapper, is combined with getToggleStatuses
		// through ZipFunction, and n then gets a 500 millisecond window on timeoutScheduler before
		// the result reaches the view.
		addDetachDisposable(io.reactivex.i.f(
				repository.observeActiveVehicle().s(new DispatchingMapper(18, this)),
				getToggleStatuses(),
				new ZipFunction(11))
				.n(500L, TimeUnit.MILLISECONDS, timeoutScheduler)
				.C(mainScheduler)
				.p()
				.subscribe(new ToggleModeConsumer(this, view, 1), new ErrorReporter(14)));
		
		io.reactivex.i vehicleStatuses = repository.observeActiveVehicle()
				.s(new DispatchingCallback(27, this));
		FilterPredicate statusFilter = new FilterPredicate(7);
		addDetachDisposable(new w_2<>(vehicleStatuses, statusFilter)
				.C(mainScheduler)
				.subscribe(new ToggleStatusConsumer(this, view, 1), new ActionConsumer(8, this, view)));
		
		io.reactivex.i toggleClicks = io.reactivex.i.of(view.getToggleClicks());
		BooleanPredicate toggleClickFilter = new BooleanPredicate(10);
		// This chain and the toggleChanges chain both read view.getToggleClicks: BooleanPredicate
		// 10 feeds ResultConsumer here, and BooleanPredicate 0 feeds ClickHandler there.
		addDetachDisposable(new w_2<>(toggleClicks, toggleClickFilter)
				.C(mainScheduler)
				.subscribe(new ResultConsumer(11, this, view), new ErrorCallback(12)));
		
		addDetachDisposable(io.reactivex.i.of(view.getDateChanges())
				.C(mainScheduler)
				.subscribe(new ToggleStateConsumer(this, view, 1), new LogConsumer(16)));
		
		w_2 onUpdates = getOnUpdateStream();
		app.peltevo.demo.CallbackAdapter onUpdateFilter = new app.peltevo.demo.CallbackAdapter(9, this);
		// The on and off update chains share the DispatchingFunction(22, this) stage and differ
		// only in their filter and consumer: ToggleModeConsumer here, ToggleRefreshConsumer for
		// the off chain.
		addDetachDisposable(new w_2<>(onUpdates, onUpdateFilter)
				.s(new DispatchingFunction(22, this))
				.C(mainScheduler)
				.subscribe(new ToggleModeConsumer(this, view, 0), new ErrorReporter(13)));
		
		w_2 offUpdates = getOffUpdateStream();
		MultiCallback offUpdateFilter = new MultiCallback(5, this);
		addDetachDisposable(new w_2<>(offUpdates, offUpdateFilter)
				.s(new DispatchingFunction(22, this))
				.C(mainScheduler)
				.subscribe(new ToggleRefreshConsumer(this, view, 0), new ErrorLogConsumer(15)));
		
		// Values from view.getRefreshRelay reach ToggleRefreshConsumer with 1, the class the
		// off-update chain uses with 0; the mode, status and state consumers are also each used
		// twice in this method, once with 0 and once with 1.
		addDetachDisposable(view.getRefreshRelay()
				.C(mainScheduler)
				.subscribe(new ToggleRefreshConsumer(this, view, 1), new ErrorLogConsumer(16)));
		
		// start and confirm clicks, combined with the latest toggle status
		w1_2 clicksWithStatus = io.reactivex.i.y(view.getStartClicks(), view.getConfirmClicks())
				.S(getToggleStatuses(), new ClickCombiner(4));
		FilterPredicate clickFilter = new FilterPredicate(6);
		addDetachDisposable(new w_2<>(clicksWithStatus, clickFilter)
				.C(mainScheduler)
				.subscribe(new ToggleStatusConsumer(this, view, 0), new LoggingConsumer(11)));
		
		addDetachDisposable(view.getResultSubject()
				.C(mainScheduler)
				.subscribe(new ToggleStateConsumer(this, view, 0)));
		
		io.reactivex.i toggleChanges = io.reactivex.i.of(view.getToggleClicks());
		BooleanPredicate toggleChangeFilter = new BooleanPredicate(0);
		addDetachDisposable(new w_2<>(toggleChanges, toggleChangeFilter)
				.C(mainScheduler)
				.subscribe(new ClickHandler(11, this, view)));
		
		// dialog contents for this toggle, fed by the key-learn use case
		io.reactivex.disposables.Disposable[] dialogDisposables = new io.reactivex.disposables.Disposable[3];
		// Slot 0 subscribes to the relay before slot 1 connects the use case output to it, and
		// slot 2 subscribes afterwards; all three are registered together at the end.
		dialogDisposables[0] = dialogContentsRelay
				.s(new DialogCallback(1, this))
				.C(mainScheduler)
				.subscribe(new DialogCallback(24, view));
		// getContentsProvider is called anew on each onBindView call, and its result is passed
		// straight to execute.
		dialogDisposables[1] = keyLearnDialogUseCase.execute(getContentsProvider())
				.subscribe(dialogContentsRelay);
		dialogDisposables[2] = dialogContentsRelay
				.s(new SwitchingFunction(18, view))
				.C(mainScheduler)
				.subscribe(new DispatchingCallback(20, view));
		DisposableUtils.addAll(this, dialogDisposables);
	}
	
}
