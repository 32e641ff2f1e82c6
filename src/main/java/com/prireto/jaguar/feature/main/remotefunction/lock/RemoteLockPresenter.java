/*
 * Presenter for the remote lock and unlock buttons that ties the RDL and RDU service states to the
 * attached view and starts the matching remote request. onViewAttached builds five streams: the
 * combined state, the RDL state, the RDU state, unlock presses and lock presses. Each stream is
 * wrapped with a mapper object, passed through C with the shared scheduler, subscribed with a
 * value consumer and an error consumer, and registered through addDetachDisposable.
 * onSubscriptionChanged handles a request for RDL or RDU. It records an analytics event, asks the
 * controller for a PIN-checked request, chains it through a timeout transformer, and subscribes
 * the controller's result listener for the same service name and action.
 */
package com.prireto.jaguar.feature.main.remotefunction.lock;

import analytics.AnalyticsTracker;
import analytics.DispatchFunction;
import animation.LambdaDispatcher;
import app.auth.tokens.DispatchHandler;
import app.auth.tokens.ResultMapper;
import app.callbacks.RemoteStreamFunctions;
import app.di5.SwitchMapper;
import app.journey.map.ActionConsumer;
import app.mapping.DispatchingConsumer;
import app.messages.ErrorLogConsumer;
import app.provider.CallbackDispatcher;
import app.remote2.AbstractRemoteFunctionController;
import app.remote2.PositionListener;
import app.remote2.RemoteFunctionPresenter2;
import app.remote2.ResultFilter;
import app.remote2.RxDispatcher;
import app.remote2.ServiceTimeoutTransformer;
import app.remote2.ToggleLoggingConsumer;
import app.vehicle2.VehicleSubscriptionMapper;
import chargebutton.ViewActionConsumer;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.journey.JourneyMapper;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import io.reactivex.i;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.n_2;
import io.reactivex.o;
import remotefunction.view.RemoteButtonView;

/**
 * The constructor passes RDL and RDU to the base class. These are also the only states that
 * onViewAttached observes and the only cases that onSubscriptionChanged handles.
 */
public final class RemoteLockPresenter extends BaseRemotePresenter {
	public final AnalyticsTracker analytics;
	public final n_2 scheduler;
	/**
	 * This is the same object that the base class receives. It is kept in a field so that
	 * onSubscriptionChanged can use it as an AbstractRemoteFunctionController when it builds
	 * requests.
	 */
	public final RemoteFunctionPresenter2 remoteService2;
	public final VehicleRepository vehicleRepository;

	public RemoteLockPresenter(VehicleRepository vehicleRepository, RemoteFunctionPresenter2 remoteService,
							   AnalyticsTracker analytics, n_2 scheduler) {
		super(remoteService, ServiceName.RDL, ServiceName.RDU);
		this.vehicleRepository = vehicleRepository;
		this.remoteService2 = remoteService;
		this.analytics = analytics;
		this.scheduler = scheduler;
	}

	@Override
	public final void onViewAttached(Object view) {

		// The cast requires the attached view to implement RemoteLockView2. Any other view throws
		// ClassCastException here, before any subscription is made.
		RemoteButtonView view2 = (RemoteLockView2) view;

		p_2 states = observeAllStates();
		DispatchFunction dispatchFunction = new DispatchFunction(20);
		q0_2 batteryPercentObservable = new q0_2<>(states, dispatchFunction);
		RxDispatcher consumer = new RxDispatcher(14);
		ToggleLoggingConsumer listener = new ToggleLoggingConsumer(18);
		// This state stream is wrapped twice, first with dispatchFunction and then with consumer,
		// before its values reach the view through DispatchingConsumer. listener handles errors.
		addDetachDisposable(new q0_2<>(batteryPercentObservable, consumer).C(scheduler).subscribe(new DispatchingConsumer(27, view2), listener));


		// The RDL state goes through ResultMapper and then to the view through
		// viewActionConsumer2.
		io.reactivex.subjects.a_2<BaseRemotePresenter.FunctionState> lockStateObservable = this.getOrCreateState(ServiceName.RDL);
		ResultMapper mapper = new ResultMapper(23);
		q0_2 isLockingRequested = new q0_2<>(lockStateObservable, mapper);
		ViewActionConsumer viewActionConsumer2 = new ViewActionConsumer(2, view2);
		app.remote.vehicle.RxDispatcher rxDispatcher21 = new app.remote.vehicle.RxDispatcher(21);
		addDetachDisposable(isLockingRequested.C(scheduler).subscribe(viewActionConsumer2, rxDispatcher21));

		// The RDU state follows the same pattern through RemoteStreamFunctions, and its values
		// reach the view through unlockActionConsumer.
		io.reactivex.subjects.a_2<BaseRemotePresenter.FunctionState> unlockStateObservable = this.getOrCreateState(ServiceName.RDU);
		RemoteStreamFunctions streamFunctions = new RemoteStreamFunctions(17);
		q0_2 isUnlockingRequested = new q0_2<>(unlockStateObservable, streamFunctions);
		ActionConsumer unlockActionConsumer = new ActionConsumer(16, view2);
		LambdaDispatcher unlockActionErrorConsumerv24 = new LambdaDispatcher(22);
		addDetachDisposable(isUnlockingRequested.C(scheduler).subscribe(unlockActionConsumer, unlockActionErrorConsumerv24));


		// The two button streams feed this presenter rather than the view. Unlock presses reach
		// doUnlockActionConsumer, and lock presses below reach doLockActionConsumer, and both
		// consumers are built with this.
		i unlockButtonClicks = view2.unlockButtonInteractions();
		RemoteStreamFunctions unlockClicksMapper = new RemoteStreamFunctions(16);
		q0_2 unlockClicks = new q0_2<>(unlockButtonClicks, unlockClicksMapper);
		ActionConsumer doUnlockActionConsumer = new ActionConsumer(15, this);
		LambdaDispatcher unlockErrorConsumer = new LambdaDispatcher(21);
		addDetachDisposable(unlockClicks.C(scheduler).subscribe(doUnlockActionConsumer, unlockErrorConsumer));


		i lockButtonClicks = view2.lockButtonInteractions();
		JourneyMapper lockClicksMapper = new JourneyMapper(13);
		q0_2 lockClicks = new q0_2<>(lockButtonClicks, lockClicksMapper);
		DispatchHandler doLockActionConsumer = new DispatchHandler(0, this);
		ErrorLogConsumer lockErrorConsumer = new ErrorLogConsumer(20);
		addDetachDisposable(lockClicks.C(scheduler).subscribe(doLockActionConsumer, lockErrorConsumer));


	}

	@Override
	public final i<VehicleStatus> observeFeature() {
		return vehicleRepository.observeActiveVinChanged()
				.s(new VehicleSubscriptionMapper(vehicleRepository, 3));
	}

	/**
	 * Both cases build one chain. The request from startRequestIfPinValid is wrapped with an error
	 * consumer, then with a mapper bound to the controller, then with a filter, and is given a
	 * ServiceTimeoutTransformer for the same service name. The chain is then subscribed with the
	 * controller's result listener. RDL passes ServiceActionSwu and RDU passes ServiceActionProv,
	 * and each case gives the same action type to both the request and the listener.
	 */
	@Override
	public final void onSubscriptionChanged(ServiceName serviceName, ServiceAction serviceAction) {
		switch (serviceName) {
			case RDL: {
				analytics.track(Event.START_LOCK);
				AbstractRemoteFunctionController controller = remoteService2;
				o request = controller.startRequestIfPinValid(ServiceName.RDL, new ServiceAction.ServiceActionSwu());
				io.reactivex.internal.operators.single.h_2 checkedRequest =
						new io.reactivex.internal.operators.single.h_2<>(request, new ErrorLogConsumer(2));
				io.reactivex.internal.operators.mixed.e_2 results =
						new io.reactivex.internal.operators.mixed.e_2<>(checkedRequest, new CallbackDispatcher(7, controller));
				new w_2<>(results, new ResultFilter(0))
						.r()
						.c(new ServiceTimeoutTransformer(controller, ServiceName.RDL))
						.subscribe(controller.createResultListener(ServiceName.RDL, new ServiceAction.ServiceActionSwu()));
				break;
			}
			case RDU: {
				analytics.track(Event.START_UNLOCK);
				AbstractRemoteFunctionController controller = remoteService2;
				o request = controller.startRequestIfPinValid(ServiceName.RDU, new ServiceAction.ServiceActionProv());
				io.reactivex.internal.operators.single.h_2 checkedRequest =
						new io.reactivex.internal.operators.single.h_2<>(request, new ToggleLoggingConsumer(0));
				io.reactivex.internal.operators.mixed.e_2 results =
						new io.reactivex.internal.operators.mixed.e_2<>(checkedRequest, new SwitchMapper(4, controller));
				new w_2<>(results, new app.remote.vehicle.RxDispatcher(2))
						.r()
						.c(new ServiceTimeoutTransformer(controller, ServiceName.RDU))
						.subscribe(controller.createResultListener(ServiceName.RDU, new ServiceAction.ServiceActionProv()));
				break;
			}
			// Any service name other than RDL and RDU is ignored without error.
			default:
				break;
		}
	}

	/**
	 * This interface joins PositionListener with RemoteButtonView. onViewAttached subscribes to
	 * the lockButtonInteractions and unlockButtonInteractions streams of RemoteButtonView.
	 */
	public interface RemoteLockView2 extends PositionListener, RemoteButtonView {
	}
}
