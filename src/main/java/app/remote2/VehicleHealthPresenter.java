/*
 * Starts a vehicle health check for the VEHICLE_HEALTH_SERVICE type. One call publishes
 * IN_PROGRESS and STARTING states and arms 45- and 75-second timers unless retryTimer already
 * holds one. It then subscribes to vehicle status and builds a request chain from the vehicle
 * stream through ServiceSubscribeChain, DispatchHandler kind 7 and TimeoutTransformer, ending in a
 * RemoteServiceObserver. Every step is keyed by the same ServiceType.
 */
package app.remote2;

import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;

import java.util.concurrent.TimeUnit;

import analytics.AnalyticsTracker;
import app.auth.AuthSession;
import app.biometrics3.PinRepository;
import app.logging.NetworkEventPublisher;
import app.remote.vehicle.RemoteScreenRepository;
import app.subscriptions2.SubscriptionsScope;
import app.toggle.VehicleStreams;
import app.ui.LocaleProvider;
import app.auth.tokens.DispatchHandler;
import app.callback.MultiDispatcher;
import app.mapping.ConsumerDispatch;
import app.mapping.SwitchedFunctions;
import animation.LambdaDispatcher;
import animation.SwitchFunction;
import di.Injectable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

@Injectable
public final class VehicleHealthPresenter extends RemoteFunctionPresenter implements ServiceChain {
    public VehicleHealthPresenter(AuthSession authSession, RemoteFunctionApi remoteFunctionApi, VehicleRepository vehicleRepository, PinRepository pinRepository, RemoteScreenRepository remoteScreenRepository, AnalyticsTracker analyticsTracker, SubscriptionsScope subscriptionsScope, Scheduler scheduler, NetworkEventPublisher configStore, RemoteFunctionEvents remoteFunctionAnalyticsMapper, VehicleStreams vehicleStreams, LocaleProvider localeProvider) {
        // Passes null for the superclass's eleventh parameter; the other arguments are handed
        // through in order.
        super(authSession, remoteFunctionApi, vehicleRepository, pinRepository, remoteScreenRepository, analyticsTracker, subscriptionsScope, scheduler, configStore, remoteFunctionAnalyticsMapper, null, vehicleStreams, localeProvider);
    }

    public final void startVehicleHealthCheck() {
        ServiceType type = ServiceType.VEHICLE_HEALTH_SERVICE;
        io.reactivex.internal.operators.observable.p0_2<String> pinSource = io.reactivex.i.x("1234");
        // Records the start time in epoch milliseconds, keyed by the service type.
        typeStartTimes.put(type, System.currentTimeMillis());
        RemoteFunction.State state = RemoteFunction.State.IN_PROGRESS;
        publishFunctionState(new RemoteFunction(type, state, null, null));
        publishLegacyTypeState(new RemoteFunction(type, state, ServiceState.STARTING, null, null));
        // Cleared on each start, before the request below is built.
        requestPending = false;
        // Built only once: while retryTimer is non-null, later starts skip the timers and go
        // straight to the status request.
        if (retryTimer == null) {
            TimeUnit unit = TimeUnit.SECONDS;
            // Both timers run on the injected scheduler, 45 and then 75 seconds, each paired with
            // its own LambdaDispatcher kind.
            Observable<Long> firstTimer = Observable.timer(45L, unit, scheduler);
            LambdaDispatcher firstMapper = new LambdaDispatcher(4);
            io.reactivex.internal.operators.observable.q0_2 firstTimeout = new io.reactivex.internal.operators.observable.q0_2<>(firstTimer, firstMapper);
            Observable<Long> secondTimer = Observable.timer(75L, unit, scheduler);
            LambdaDispatcher secondMapper = new LambdaDispatcher(5);
            Observable timeouts = io.reactivex.i.y(firstTimeout, new io.reactivex.internal.operators.observable.q0_2<>(secondTimer, secondMapper));
            // MultiDispatcher kind 4 receives this presenter, and ConsumerDispatch kind 2 receives
            // the presenter and the type, so timer events reach this instance for this service.
            MultiDispatcher onComplete = new MultiDispatcher(4, this);
            io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
            retryTimer = new io.reactivex.internal.operators.observable.p_2<>(timeouts, emptyConsumer, emptyConsumer, onComplete)
                    .subscribe(new ConsumerDispatch(2, this, type));
        }
        // The status subscription uses the ServiceName derived from the type and is made before
        // the request chain below is built.
        subscribeVehicleStatus(ServiceName.from(type));
        io.reactivex.internal.operators.observable.m_2 statuses = this.commandSource.observeVehicles();
        SwitchedFunctions statusFilter = new SwitchedFunctions(2);
        // Vehicles from commandSource are filtered by SwitchedFunctions kind 2, then passed
        // through r() and n() with 10 seconds on the injected scheduler.
        io.reactivex.internal.operators.single.u_2 firstStatus = new io.reactivex.internal.operators.observable.w_2<>(statuses, statusFilter).r()
                .n(10L, TimeUnit.SECONDS, scheduler);
        // The request step receives this presenter, the fixed pin source and the type.
        ServiceSubscribeChain requestMapper = new ServiceSubscribeChain(this, pinSource, type);
        io.reactivex.internal.operators.single.j_2 request = new io.reactivex.internal.operators.single.j_2<>(firstStatus, requestMapper);
        DispatchHandler resultMapper = new DispatchHandler(7, type);
        // The TimeoutTransformer and the RemoteServiceObserver are both built with this presenter
        // and the same type.
        new io.reactivex.internal.operators.single.s_2<>(request, resultMapper).c(new TimeoutTransformer(this, type)).subscribe(new RemoteServiceObserver(this, type));
    }
}
