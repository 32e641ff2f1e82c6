/*
 * Keeps subscription-package state for the active vehicle and wires the reactive streams that
 * respond to sign-in, active-VIN changes and app visibility. The constructor stores its
 * collaborators, then immediately subscribes to the package request, the sign-in/alarm chain, the
 * VIN chain and the VIN-plus-visibility chain. It also assembles stateStream but does not
 * subscribe to it. subscribeToState later subscribes stateStream once and records the handle in
 * pendingDisposable and in disposables; clear() tears that down and resets packageState to IDLE.
 * hasSubscribedPackages answers synchronously from cached user, vehicle and package data.
 */
package app.mapping;

import app.remote2.ServiceChain;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

import app.callback.MultiDispatcher;
import app.callback.ReactiveCallback;

import io.reactivex.internal.operators.observable.a1_2;

import app.auth.SessionClearable;
import app.auth.AuthSession;
import app.auth.tokens.ChainedFunction;
import app.user.UserInfoRepository;
import app.di.features.VehiclePositionRepository;
import app.cleanup.NoOpClearer;
import app.vehicle.status.WauaStatusStreamUseCase;
import app.ui.LocaleProvider;
import app.ui.LifecycleTracker;
import app.main2.RefreshStatusUseCase;
import app.main2.VehicleIdCache;
import app.main2.NotificationSyncUseCase;
import jalvano.PelteVoObservableUseCase;
import feature.subscriptions.list.PackagesViewModel;
import feature.subscriptions.list.SubscriptionsRepository;
import alarm4.VehicleAlarmStatus;
import app.error.ErrorReporter;
import animation.SwitchingCallback;
import animation.SwitchConsumer;
import app.expiry.LambdaDispatcher;
import app.core.CallbackDispatcher;
import app.ui.CompositeCallback;
import app.remote.RxDispatcher;
import collections.EmptyList;
import provision.SingleInstance;
import runtime.Intrinsics;
import storage.SecureStorage;
import subjects.ChargeSubject;
import text.StringMatching;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@SingleInstance
public final class VehicleSubscriptionManager implements SessionClearable {
    public final AuthSession eventBus;
    public final UserInfoRepository userSession;
    public final VehicleRepository vehicleRepository;
    public final VehiclePositionRepository settingsStore;
    public final NoOpClearer analyticsTracker;
    public final PelteVoObservableUseCase mapper;
    public final WauaStatusStreamUseCase featureFlags;
    public final LocaleProvider networkMonitor;
    public final ServiceChain clock;
    public final SubscriptionsRepository packagesStore;
    public final VehicleIdCache timeProvider;
    /**
     * Current refresh status; starts at IDLE and clear() resets it to IDLE.
     */
    public final ChargeSubject<RefreshStatusUseCase.RefreshStatus> packageState;
    /**
     * Built once in the constructor and reused; every subscribeToState call that passes its guard
     * subscribes to it again.
     */
    public final a1_2 stateStream;
    public final io.reactivex.disposables.a_2 disposables;
    /**
     * Non-null only while a subscription started by subscribeToState is held; subscribeToState
     * does nothing while this is set.
     */
    public io.reactivex.disposables.Disposable pendingDisposable;

    public VehicleSubscriptionManager(AuthSession authSession, UserInfoRepository userInfoRepository,
                                      VehicleRepository vehicleRepository, VehiclePositionRepository positionRepository,
                                      NoOpClearer analyticsTracker, PelteVoObservableUseCase mapper,
                                      WauaStatusStreamUseCase useCase, LocaleProvider networkMonitor,
                                      ServiceChain clock, io.reactivex.n_2 scheduler,
                                      LifecycleTracker lifecycleTracker, NotificationSyncUseCase notificationUseCase,
                                      PackagesViewModel packagesViewModel,
                                      VehicleAlarmStatus vehicleAlarmStatus, VehicleIdCache vehicleIdCache,
                                      SubscriptionsRepository subscriptionsRepository, ErrorReporter errorReporter) {
        // packageState and disposables are created, and every collaborator field is assigned,
        // before this is handed to any callback object below.
        this.packageState = new ChargeSubject<>(RefreshStatusUseCase.RefreshStatus.IDLE);
        this.disposables = new io.reactivex.disposables.a_2(0);
        this.userSession = userInfoRepository;
        this.vehicleRepository = vehicleRepository;
        this.settingsStore = positionRepository;
        this.analyticsTracker = analyticsTracker;
        this.featureFlags = useCase;
        this.networkMonitor = networkMonitor;
        this.clock = clock;
        this.packagesStore = subscriptionsRepository;
        this.eventBus = authSession;
        this.timeProvider = vehicleIdCache;
        this.mapper = mapper;

        // Fire-and-forget: nothing here can stop this subscription. A package request held while
        // personal data was unavailable fails once the session is cleared; the observer logs it.
        packagesViewModel.getMaybe().subscribe(new app.ui.DisposableRegistry.LoggingObserver());

        io.reactivex.i sessionSource = authSession.onSignedIn();
        // Each sign-in emission is cast to Boolean and unboxed; true switches to the alarm status
        // source, false to the constant u_2.a.
        io.reactivex.functions.Function switchFunction = signedIn -> (Boolean) signedIn ? vehicleAlarmStatus.getMaybe() : io.reactivex.internal.operators.observable.u_2.a;
        io.reactivex.i sessionEvents = sessionSource.K(switchFunction);
        RxDispatcher rxDispatcher = new RxDispatcher(0);
        io.reactivex.internal.functions.a_2.m_2 defaultConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 defaultAction = io.reactivex.internal.functions.a_2.c;
        // Subscribed right away and its handle is not kept, so clear() does not stop it.
        new io.reactivex.internal.operators.observable.p_2<>(sessionEvents, rxDispatcher, defaultConsumer,
                defaultAction).subscribe();

        // Shared package state stream; subscribed to by subscribeToState
        io.reactivex.internal.operators.single.o single = io.reactivex.o.g(1);
        // Stages from here on receive this; they can read the fields assigned above, but
        // stateStream and pendingDisposable are not set yet.
        ReactiveCallback reactiveCallback = new ReactiveCallback(0, this);
        io.reactivex.internal.operators.single.h_2 singleStage =
                new io.reactivex.internal.operators.single.h_2<>(single, reactiveCallback);
        MultiDispatcher multiDispatcher = new MultiDispatcher(1, this);
        io.reactivex.internal.operators.maybe.d_2 maybeStage =
                new io.reactivex.internal.operators.maybe.d_2<>(singleStage, multiDispatcher);
        SwitchingFunction switchingFunction = new SwitchingFunction(0, userInfoRepository);
        io.reactivex.internal.operators.maybe.e_2 mappedMaybe =
                new io.reactivex.internal.operators.maybe.e_2<>(maybeStage, switchingFunction);
        ChainedFunction chainedFunction = new ChainedFunction(1, this);
        io.reactivex.internal.operators.single.j_2 chainedSingle =
                new io.reactivex.internal.operators.single.j_2<>(mappedMaybe, chainedFunction);
        PipelineMapper pipelineMapper = new PipelineMapper(0, this, authSession);
        io.reactivex.internal.operators.mixed.e_2 pipeline =
                new io.reactivex.internal.operators.mixed.e_2<>(chainedSingle, pipelineMapper);
        CompositeCallback compositeCallback = new CompositeCallback(1, this);
        io.reactivex.internal.operators.observable.o observed =
                new io.reactivex.internal.operators.observable.o<>(pipeline, compositeCallback);
        SwitchingCallback switchingCallback = new SwitchingCallback(1, errorReporter);
        // Assigned before the VIN chains below subscribe, because their callbacks receive this and
        // may run during subscription.
        this.stateStream = new io.reactivex.internal.operators.observable.p_2<>(observed, defaultConsumer,
                switchingCallback, defaultAction).N(30L, scheduler, TimeUnit.SECONDS).F();

        // ResultMapper gets this and notificationUseCase for each item of the VIN stream after p()
        // and G(1L); the subscription is not stored, so clear() leaves it running.
        io.reactivex.i vin = vehicleRepository.observeActiveVinChanged().p().G(1L);
        new io.reactivex.internal.operators.observable.z_2<>(vin,
                new ResultMapper(0, this, notificationUseCase)).subscribe();

        io.reactivex.i<String> vehicleChanges = vehicleRepository.observeActiveVinChanged();
        io.reactivex.internal.operators.observable.m_2 appForegrounded = lifecycleTracker.visibilityStream();
        // Pairs active-VIN changes with the visibility stream, which is wrapped with
        // BooleanPredicate, and uses PairFactory as the combiner.
        io.reactivex.i combined = io.reactivex.i.f(vehicleChanges,
                new io.reactivex.internal.operators.observable.w_2<>(appForegrounded, new BooleanPredicate(0)),
                new PairFactory(0));

        // Each combined item goes through DispatchingFunction with analyticsTracker and then
        // through SwitchedMapper with this.
        DispatchingFunction dispatchingFunction = new DispatchingFunction(0, analyticsTracker);
        io.reactivex.internal.operators.observable.a0_2 dispatched =
                new io.reactivex.internal.operators.observable.a0_2<>(combined, dispatchingFunction);
        // The two-argument subscribe sends items to SwitchedFunctions and errors to
        // SwitchedConsumer, which holds errorReporter; as with the other constructor
        // subscriptions, its handle is dropped.
        new io.reactivex.internal.operators.observable.z_2<>(dispatched, new SwitchedMapper(this, 0))
                .subscribe(new SwitchedFunctions(0), new SwitchedConsumer(0, errorReporter));
    }

    /**
     * Disposes the held subscription if it is still live and always clears the field, so the next
     * subscribeToState can subscribe again; with nothing held it just leaves the field null.
     */
    public final void disposeSubscription() {
        io.reactivex.disposables.Disposable subscription = this.pendingDisposable;
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        this.pendingDisposable = null;
    }

    /**
     * True only when all of these hold: a user is in userInfoCache, the vehicle attributes list is
     * non-empty, the stored package map has a non-empty list for the active VIN, and the VIN of
     * the current vehicle status matches the active VIN. For example, a cached user, one
     * attribute, stored map {VIN1: [pkg]}, active VIN VIN1 and status VIN VIN1 give true.
     */
    public final boolean hasSubscribedPackages() {
        Collection collection;
        Object currentUser = this.userSession.userInfoCache.getValue();
        boolean subscribed = false;
        if (currentUser != null) {
            VehicleRepository vehicleRepository = this.vehicleRepository;
            List<VehicleAttributes> attributes = (List<VehicleAttributes>) vehicleRepository.vehicleAttributesRelay.current();
            if (attributes != null) {
                // An empty attributes list is treated like a missing one, so having no vehicles
                // yields false.
                collection = !attributes.isEmpty() ? attributes : null;
            } else {
                collection = null;
            }
            if (collection != null) {
                SubscriptionsRepository subscriptionsRepository = this.packagesStore;
                String activeVin = this.vehicleRepository.getActiveVin();
                SecureStorage secureStorageEditor = subscriptionsRepository.cache;
                Type type = SubscriptionsRepository.packageListType;
                Intrinsics.checkNotNullExpressionValue(type, "type");
                Map map = (Map) secureStorageEditor.read("KEY_SUBSCRIPTIONS_PACKAGES", type);
                // A missing stored map counts as empty, so having nothing stored yields false
                // instead of an exception.
                if (map == null) {
                    map = new LinkedHashMap<>();
                }
                Collection packages = (List) map.get(activeVin);
                // A VIN that is absent from the map also gives an empty list and so false.
                if (packages == null) {
                    packages = EmptyList.INSTANCE;
                }
                if (!packages.isEmpty()) {
                    VehicleRepository vehicleRepository2 = this.vehicleRepository;
                    // The active VIN is read a second time here, so the comparison uses whatever
                    // getActiveVin returns at this point.
                    String activeVin2 = vehicleRepository2.getActiveVin();
                    VehicleStatus vehicleStatus = vehicleRepository2.vehicleStatusRelay.current();
                    // With no current vehicle status, null is compared against the active VIN.
                    String vin = vehicleStatus != null ? vehicleStatus.getVin() : null;
                    boolean vinMatches = StringMatching.areEqual(vin, activeVin2, true);
                    subscribed = vinMatches;
                }
            }
        }
        return subscribed;
    }

    /**
     * Calls e() on the container that received the stateStream subscription, resets packageState
     * to IDLE, then disposes and forgets pendingDisposable so that a later subscribeToState can
     * subscribe again. Subscriptions made in the constructor are not touched.
     */
    @Override
    public final void clear() {
        this.disposables.e();
        this.packageState.emit(RefreshStatusUseCase.RefreshStatus.IDLE);
        disposeSubscription();
    }

    /**
     * Runs only when no subscription is held, so repeated calls while subscribed change nothing,
     * not even packageState.
     */
    public final void subscribeToState(boolean enabled) {
        if (this.pendingDisposable == null) {
            RefreshStatusUseCase.RefreshStatus current = this.packageState.getValue();
            // Keeps the current isRefreshing and replaces only the first value; starting from
            // IDLE, subscribeToState(true) emits a status built from true and IDLE's isRefreshing.
            RefreshStatusUseCase.RefreshStatus refreshStatus = new RefreshStatusUseCase.RefreshStatus(enabled, current.isRefreshing);
            this.packageState.emit(refreshStatus);
            // The three-argument subscribe passes items to LambdaDispatcher, errors to
            // SwitchConsumer and completion to CallbackDispatcher, each bound to this; the handle
            // is stored in pendingDisposable and then added to disposables.
            io.reactivex.disposables.Disposable subscription = this.pendingDisposable = this.stateStream.subscribe(
                    new LambdaDispatcher(1, this),
                    new SwitchConsumer(2, this),
                    new CallbackDispatcher(1, this));
            this.disposables.c(subscription);
        }
    }
}
