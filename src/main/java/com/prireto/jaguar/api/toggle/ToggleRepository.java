package com.prireto.jaguar.api.toggle;

import analytics.ToggleDispatchFunction;
import animation.ErrorLoggingConsumer;
import animation.LambdaDispatcher;
import animation.LoggingConsumer;
import app.ui.DisposableRegistry;
import app.ui.LifecycleTracker;
import app.ui.TimeoutMapper;
import app.auth.AuthSession;
import app.callbacks.RemoteStreamFunctions;
import com.prireto.jaguar.api.cvp.SwitchMapper;
import dispatch.RxDispatcher;
import inject.Injectable;
import io.reactivex.i;
import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.a1_2;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.k0_2;
import io.reactivex.internal.operators.observable.l0_2;
import io.reactivex.internal.operators.observable.l1_2;
import io.reactivex.internal.operators.observable.m0_2;
import io.reactivex.internal.operators.observable.m_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.u_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.internal.operators.single.f_2;
import io.reactivex.internal.operators.single.s_2;
import io.reactivex.n_2;
import app.latest.CachedObservable;
import app.latest.LatestValueHolder;
import logging.AppLogger;
import app.mapping.DispatchingFunction;
import app.messages.ErrorLogConsumer;
import app.di5.CloudNotifications;
import notifications.ServiceMapper;
import app.provider.CallbackDispatcher;
import app.remote2.ActionHandler;
import app.remote2.ConnectivityErrorHandler;
import app.remote2.DispatchAdapter;
import remote.EventDispatcher;
import app.remote2.MultiFunctionAdapter;
import app.remote2.RxFunctionAdapter;
import app.remote2.ToggleLoggingConsumer;
import app.repository.ResponseMapper;
import account.requests.FunctionMapper;
import app.toggle.ConnectedAccountsMapper;
import app.toggle.FeatureToggleApi;
import app.toggle.FeatureToggleFunction;
import app.toggle.ToggleCallbacks;
import app.toggle.ToggleFeatureFunction;
import app.toggle.ToggleFetchFunction;
import app.toggle.ToggleFetchMapper;
import app.toggle.ToggleRemoveVehicleFunction;
import app.toggle.ToggleSingleMapper;
import app.toggle.ToggleSyncFunction;
import app.toggle.ToggleUpdateFunction;
import app.toggle.ToggleView;
import app.toggle.VehicleToggleDependencies;
import app.auth.tokens.DispatchHandler;
import app.user.UserInfoRepository;
import vehicle.ResultDispatcher;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * All per-feature subscriptions start inside the constructor, so creating an instance starts that
 * work at once.
 */
@Injectable
public final class ToggleRepository {
    public final FeatureToggleApi service;
    public final AuthSession store;
    public final UserInfoRepository settings;
    public final VehicleToggleDependencies source;
    public final ToggleView converter;
    public final CloudNotifications dispatcher;
    /**
     * Assigned once in the constructor. Streams built there keep the reference they captured, so
     * assigning a new value later does not reach them.
     */
    public i<ToggleScope> toggles;

    public ToggleRepository(LifecycleTracker tracker, FeatureToggleApi service, AuthSession authentication,
                            UserInfoRepository user, VehicleToggleDependencies source, ToggleView updater,
                            CloudNotifications dispatcher, n_2 scheduler, n_2 retryScheduler) {
        this.service = service;
        this.store = authentication;
        this.settings = user;
        this.source = source;
        this.converter = updater;
        this.dispatcher = dispatcher;
        // The field has no initializer and nothing assigns it earlier, so this block runs on every
        // construction.
        if (toggles == null) {
            // Merges the four trigger streams into one shared stream of toggle scopes.
            m_2 signedIn = authentication.getSignedInObservable();
            w_2 signedInFiltered = new w_2<>(signedIn, new DispatchAdapter(3));
            // These two constants feed every p_2 stage in this block. They are declared again
            // after the block because these declarations end with it.
            io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
            io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
            p_2 signedInEvents = new p_2<>(signedInFiltered, new ResultDispatcher(4), emptyConsumer, emptyAction);
            q0_2 signedInSource = new q0_2<>(signedInEvents, new RemoteStreamFunctions(3));
            // Vehicle changes come from the injected dependencies' dispatcher. fetchToggle
            // builds the same chain from its own source argument instead.
            m_2 vehicleChanges = source.dispatcher.getSignedInObservable().K(new CallbackDispatcher(11, source)).p();
            p_2 vehicleEvents = new p_2<>(vehicleChanges, new EventDispatcher(4), emptyConsumer, emptyAction);
            q0_2 vehicleSource = new q0_2<>(vehicleEvents, new SwitchMapper(5));
            m_2 visibility = tracker.visibilityStream();
            w_2 visibilityFiltered = new w_2<>(visibility, new RxFunctionAdapter(4));
            p_2 visibilityEvents = new p_2<>(visibilityFiltered, new ErrorLoggingConsumer(4), emptyConsumer,
                    emptyAction);
            q0_2 visibilitySource = new q0_2<>(visibilityEvents, new FunctionMapper(5));
            io.reactivex.internal.operators.completable.c_2 cleared = dispatcher.clearHistory();
            io.reactivex.internal.operators.completable.i clearEvents =
                    new io.reactivex.internal.operators.completable.i(cleared, emptyConsumer, new DispatchAdapter(4));
            u_2 registrations = dispatcher.observeRegistrations();
            // Construction fails with a NullPointerException before the registration stream is
            // combined if no registration stream is returned.
            if (registrations == null) {
                throw new NullPointerException("next is null");
            }
            io.reactivex.internal.operators.mixed.a_2 registrationStream =
                    new io.reactivex.internal.operators.mixed.a_2<>(clearEvents, registrations);
            p_2 registrationErrors = new p_2<>(registrationStream, emptyConsumer, new RxDispatcher(6), emptyAction);
            p_2 registrationEvents = new p_2<>(registrationErrors, new RxDispatcher(5), emptyConsumer, emptyAction);
            i merged = i.A(signedInSource, vehicleSource, visibilitySource,
                    new q0_2<>(registrationEvents, new LambdaDispatcher(8)));
            ServiceMapper serviceMapper = new ServiceMapper(6, service);
            a0_2 serviceCalls = new a0_2<>(merged, serviceMapper);
            // Variant 2 of ToggleSingleMapper is used only here, to produce the scopes. Variants 0
            // and 1 are subscribed below as per-feature streams.
            l1_2 scopes = new a0_2<>(serviceCalls, new ToggleSingleMapper(this, 2)).J(scheduler);
            // The holder starts out holding null. The same instance goes to the three stages on
            // the next line and to the CachedObservable, so all four refer to one stored value.
            LatestValueHolder latest = new LatestValueHolder<>(null);
            a1_2 shared = new p_2<>(scopes, new m0_2<>(latest), new l0_2<>(latest), new k0_2<>(latest)).F();
            toggles = i.U(new CachedObservable<>(shared, latest));
        }
        // Every stream below is built on this one reference, so they all share the single scope
        // stream assembled above.
        i<ToggleScope> current = toggles;
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        // Every per-feature stream gets its own TimeoutMapper in seconds on retryScheduler, not on
        // the scheduler used for the scope stream.
        TimeUnit unit = TimeUnit.SECONDS;
        List<io.reactivex.disposables.Disposable> registry = DisposableRegistry.disposables;

        // Each per-feature stream below is subscribed for the lifetime of the repository.
        a0_2 singleScopes0 = new a0_2<>(current, new ToggleSingleMapper(this, 0));
        // Unlike the trigger stages in the block above, the handler here sits in the third
        // argument and the no-op consumer in the second. Every per-feature block below keeps that
        // order.
        p_2 singleScopeEvents0 = new p_2<>(singleScopes0, emptyConsumer, new ActionHandler(2), emptyAction);
        new d1_2<>(singleScopeEvents0, new TimeoutMapper(unit, retryScheduler))
                .subscribe(new DisposableRegistry.LoggingObserver());

        a0_2 removeVehicle1 = new a0_2<>(current, new ToggleRemoveVehicleFunction(this, 1));
        p_2 removeVehicleEvents1 = new p_2<>(removeVehicle1, emptyConsumer, new RxDispatcher(4), emptyAction);
        new d1_2<>(removeVehicleEvents1, new TimeoutMapper(unit, retryScheduler))
                .subscribe(new DisposableRegistry.LoggingObserver());

        // This is the only per-feature stream built with the s method on the scope stream rather
        // than an a0_2 stage. It also has no p_2 stage before its TimeoutMapper.
        i updates1 = current.s(new ToggleUpdateFunction(this, 1));
        new d1_2<>(updates1, new TimeoutMapper(unit, retryScheduler))
                .subscribe(new DisposableRegistry.LoggingObserver());

        a0_2 connectedAccounts2 = new a0_2<>(current, new ConnectedAccountsMapper(this, 2));
        p_2 connectedAccountEvents2 = new p_2<>(connectedAccounts2, emptyConsumer, new LoggingConsumer(4),
                emptyAction);
        new d1_2<>(connectedAccountEvents2, new TimeoutMapper(unit, retryScheduler))
                .subscribe(new DisposableRegistry.LoggingObserver());

        a0_2 fetches2 = new a0_2<>(current, new ToggleFetchFunction(this, 2));
        p_2 fetchEvents2 = new p_2<>(fetches2, emptyConsumer, new ErrorLogConsumer(6), emptyAction);
        new d1_2<>(fetchEvents2, new TimeoutMapper(unit, retryScheduler))
                .subscribe(new DisposableRegistry.LoggingObserver());

        a0_2 syncs2 = new a0_2<>(current, new ToggleSyncFunction(this, 2));
        p_2 syncEvents2 = new p_2<>(syncs2, emptyConsumer, new ResultDispatcher(2), emptyAction);
        new d1_2<>(syncEvents2, new TimeoutMapper(unit, retryScheduler))
                .subscribe(new DisposableRegistry.LoggingObserver());

        a0_2 fetchMapped0 = new a0_2<>(current, new ToggleFetchMapper(this, 0));
        p_2 fetchMappedEvents0 = new p_2<>(fetchMapped0, emptyConsumer, new EventDispatcher(2), emptyAction);
        new d1_2<>(fetchMappedEvents0, new TimeoutMapper(unit, retryScheduler))
                .subscribe(new DisposableRegistry.LoggingObserver());

        a0_2 connectedAccounts0 = new a0_2<>(current, new ConnectedAccountsMapper(this, 0));
        p_2 connectedAccountEvents0 = new p_2<>(connectedAccounts0, emptyConsumer, new LoggingConsumer(2),
                emptyAction);
        new d1_2<>(connectedAccountEvents0, new TimeoutMapper(unit, retryScheduler))
                .subscribe(new DisposableRegistry.LoggingObserver());

        a0_2 fetches0 = new a0_2<>(current, new ToggleFetchFunction(this, 0));
        p_2 fetchEvents0 = new p_2<>(fetches0, emptyConsumer, new ErrorLogConsumer(4), emptyAction);
        new d1_2<>(fetchEvents0, new TimeoutMapper(unit, retryScheduler))
                .subscribe(new DisposableRegistry.LoggingObserver());

        a0_2 syncs0 = new a0_2<>(current, new ToggleSyncFunction(this, 0));
        p_2 syncEvents0 = new p_2<>(syncs0, emptyConsumer, new RxDispatcher(3), emptyAction);
        new d1_2<>(syncEvents0, new TimeoutMapper(unit, retryScheduler))
                .subscribe(new DisposableRegistry.LoggingObserver());

        a0_2 removeVehicle0 = new a0_2<>(current, new ToggleRemoveVehicleFunction(this, 0));
        p_2 removeVehicleEvents0 = new p_2<>(removeVehicle0, emptyConsumer, new ConnectivityErrorHandler(3),
                emptyAction);
        new d1_2<>(removeVehicleEvents0, new TimeoutMapper(unit, retryScheduler))
                .subscribe(new DisposableRegistry.LoggingObserver());

        a0_2 features0 = new a0_2<>(current, new ToggleFeatureFunction(this, 0));
        p_2 featureEvents0 = new p_2<>(features0, emptyConsumer, new ToggleCallbacks(1), emptyAction);
        new d1_2<>(featureEvents0, new TimeoutMapper(unit, retryScheduler))
                .subscribe(new DisposableRegistry.LoggingObserver());

        a0_2 updates0 = new a0_2<>(current, new ToggleUpdateFunction(this, 0));
        p_2 updateEvents0 = new p_2<>(updates0, emptyConsumer, new LambdaDispatcher(1), emptyAction);
        new d1_2<>(updateEvents0, new TimeoutMapper(unit, retryScheduler))
                .subscribe(new DisposableRegistry.LoggingObserver());

        a0_2 onboarding = new a0_2<>(current, new ToggleUpdateFunction(this, 2));
        p_2 onboardingEvents = new p_2<>(onboarding, emptyConsumer, new LambdaDispatcher(1), emptyAction);
        new d1_2<>(onboardingEvents, new TimeoutMapper(unit, retryScheduler))
                .subscribe(new DisposableRegistry.LoggingObserver());

        a0_2 dispatching = new a0_2<>(current, new DispatchingFunction(4, this));
        p_2 dispatchingEvents = new p_2<>(dispatching, emptyConsumer, new ErrorLoggingConsumer(3), emptyAction);
        new d1_2<>(dispatchingEvents, new TimeoutMapper(unit, retryScheduler))
                .subscribe(new DisposableRegistry.LoggingObserver());

        a0_2 toggleDispatches = new a0_2<>(current, new ToggleDispatchFunction(8, this));
        p_2 toggleDispatchEvents = new p_2<>(toggleDispatches, emptyConsumer, new MultiFunctionAdapter(1),
                emptyAction);
        new d1_2<>(toggleDispatchEvents, new TimeoutMapper(unit, retryScheduler))
                .subscribe(new DisposableRegistry.LoggingObserver());

        a0_2 handled = new a0_2<>(current, new DispatchHandler(12, this));
        p_2 handledEvents = new p_2<>(handled, emptyConsumer, new ActionHandler(3), emptyAction);
        new d1_2<>(handledEvents, new TimeoutMapper(unit, retryScheduler))
                .subscribe(new DisposableRegistry.LoggingObserver());

        a0_2 singleScopes1 = new a0_2<>(current, new ToggleSingleMapper(this, 1));
        p_2 singleScopeEvents1 = new p_2<>(singleScopes1, emptyConsumer, new ResultDispatcher(3), emptyAction);
        new d1_2<>(singleScopeEvents1, new TimeoutMapper(unit, retryScheduler))
                .subscribe(new DisposableRegistry.LoggingObserver());

        a0_2 fetchMapped1 = new a0_2<>(current, new ToggleFetchMapper(this, 1));
        p_2 fetchMappedEvents1 = new p_2<>(fetchMapped1, emptyConsumer, new EventDispatcher(3), emptyAction);
        new d1_2<>(fetchMappedEvents1, new TimeoutMapper(unit, retryScheduler))
                .subscribe(new DisposableRegistry.LoggingObserver());

        a0_2 connectedAccounts1 = new a0_2<>(current, new ConnectedAccountsMapper(this, 1));
        p_2 connectedAccountEvents1 = new p_2<>(connectedAccounts1, emptyConsumer, new LoggingConsumer(3),
                emptyAction);
        new d1_2<>(connectedAccountEvents1, new TimeoutMapper(unit, retryScheduler))
                .subscribe(new DisposableRegistry.LoggingObserver());

        a0_2 fetches1 = new a0_2<>(current, new ToggleFetchFunction(this, 1));
        p_2 fetchEvents1 = new p_2<>(fetches1, emptyConsumer, new ErrorLogConsumer(5), emptyAction);
        new d1_2<>(fetchEvents1, new TimeoutMapper(unit, retryScheduler))
                .subscribe(new DisposableRegistry.LoggingObserver());

        a0_2 syncs1 = new a0_2<>(current, new ToggleSyncFunction(this, 1));
        p_2 syncEvents1 = new p_2<>(syncs1, emptyConsumer, new ToggleLoggingConsumer(1), emptyAction);
        new d1_2<>(syncEvents1, new TimeoutMapper(unit, retryScheduler))
                .subscribe(new DisposableRegistry.LoggingObserver());

        a0_2 featureToggles = new a0_2<>(current, new FeatureToggleFunction(this, 0));
        p_2 featureToggleEvents = new p_2<>(featureToggles, emptyConsumer, new ConnectivityErrorHandler(4),
                emptyAction);
        new d1_2<>(featureToggleEvents, new TimeoutMapper(unit, retryScheduler))
                .subscribe(new DisposableRegistry.LoggingObserver());

        a0_2 features1 = new a0_2<>(current, new ToggleFeatureFunction(this, 1));
        p_2 featureEvents1 = new p_2<>(features1, emptyConsumer, new ToggleCallbacks(2), emptyAction);
        new d1_2<>(featureEvents1, new TimeoutMapper(unit, retryScheduler))
                .subscribe(new DisposableRegistry.LoggingObserver());
    }

    /**
     * The feature is formatted first and the scope second. For new SpecificToggleScope("uk") the
     * message ends in "[Specific{name='uk'}]"; for a generic scope it ends in "[Generic{}]".
     */
    public static void logFetchError(ToggleScope scope, FeatureToggle feature, Throwable e) {
        AppLogger.logger.log(e, "Failed fetch %1$s [%2$s]", feature, scope);
    }

    /**
     * Vehicle changes are taken from the source argument, not the field, so a caller may pass
     * dependencies other than the ones this repository holds.
     */
    public final io.reactivex.internal.operators.observable.t fetchToggle(FeatureToggle id, ToggleScope scope,
                                                                           VehicleToggleDependencies source) {
        // setToggle is called each time this method runs, before anything subscribes to the
        // returned stream.
        f_2 fetch = service.setToggle(id, scope);
        ResponseMapper mapper = createFetchTask(id, scope);
        // The cast throws ClassCastException if r() returns a different type.
        return (io.reactivex.internal.operators.observable.t) i.f(new s_2<>(fetch, mapper).o(),
                source.dispatcher.getSignedInObservable().K(new CallbackDispatcher(11, source)), new ToggleCallbacks(0)).r();
    }

    /**
     * Returns a new mapper on every call, bound to this repository and to the given feature and
     * scope.
     */
    public final ResponseMapper createFetchTask(final FeatureToggle feature, final ToggleScope scope) {
        return ((ResponseMapper) (new ResponseMapper(this, scope, feature, 1)));
    }

}
