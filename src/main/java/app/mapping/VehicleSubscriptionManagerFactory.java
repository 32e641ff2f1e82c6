/*
 * Creates a VehicleSubscriptionManager from seventeen providers and resolves each one only when
 * get() is called. The constructor just stores the providers, and get() pulls every dependency in
 * one pass, passing them in the exact order the manager's constructor expects. That constructor
 * subscribes to several streams immediately, so every get() call starts a new set of live
 * subscriptions.
 */
package app.mapping;

import app.remote2.ServiceChain;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.main2.NotificationSyncUseCase;
import app.auth.AuthSession;
import app.user.UserInfoRepository;
import app.di.features.VehiclePositionRepository;
import app.cleanup.NoOpClearer;
import app.vehicle.status.WauaStatusStreamUseCase;
import app.ui.LocaleProvider;
import app.ui.LifecycleTracker;
import jalvano.PelteVoObservableUseCase;
import feature.subscriptions.list.PackagesViewModel;
import feature.subscriptions.list.SubscriptionsRepository;
import alarm4.VehicleAlarmStatus;
import app.main2.VehicleIdCache;
import app.error.ErrorReporter;
import inject.Injectable;
import provision.Provider;

public final class VehicleSubscriptionManagerFactory implements cg.a_2 {

    /**
     * Field names follow the manager's own fields rather than the types: clock supplies a
     * ServiceChain, featureFlags a WauaStatusStreamUseCase and networkMonitor a LocaleProvider.
     */
    public final Provider<AuthSession> authSession;
    public final Provider<UserInfoRepository> userInfo;
    public final Provider<VehicleRepository> vehicleRepository;
    public final Provider<VehiclePositionRepository> positionRepository;
    public final Provider<NoOpClearer> analyticsTracker;
    public final Provider<PelteVoObservableUseCase> mapper;
    public final Provider<WauaStatusStreamUseCase> featureFlags;
    public final Provider<LocaleProvider> networkMonitor;
    public final Provider<ServiceChain> clock;
    public final Provider<io.reactivex.n_2> scheduler;
    public final Provider<LifecycleTracker> lifecycleTracker;
    public final Provider<NotificationSyncUseCase> notificationSyncUseCase;
    public final Provider<PackagesViewModel> packagesViewModel;
    public final Provider<VehicleAlarmStatus> alarmStatus;
    public final Provider<VehicleIdCache> vehicleIdCache;
    public final Provider<SubscriptionsRepository> subscriptionsRepository;
    public final Provider<ErrorReporter> errorReporter;

    /**
     * The parameters are raw Provider and are stored in typed fields without a check, so a
     * provider of the wrong type fails only when get() resolves it, with a ClassCastException at
     * the call site.
     */
    public VehicleSubscriptionManagerFactory(
            Provider authSession,
            Provider userInfo,
            Provider vehicleRepository,
            Provider positionRepository,
            Provider analyticsTracker,
            Provider mapper,
            Provider featureFlags,
            Provider networkMonitor,
            Provider clock,
            Provider scheduler,
            Provider lifecycleTracker,
            Provider notificationSyncUseCase,
            Provider packagesViewModel,
            Provider alarmStatus,
            Provider vehicleIdCache,
            Provider subscriptionsRepository,
            Provider errorReporter) {
        this.authSession = authSession; this.userInfo = userInfo;
        this.vehicleRepository = vehicleRepository; this.positionRepository = positionRepository;
        this.analyticsTracker = analyticsTracker; this.mapper = mapper;
        this.featureFlags = featureFlags; this.networkMonitor = networkMonitor;
        this.clock = clock; this.scheduler = scheduler;
        this.lifecycleTracker = lifecycleTracker; this.notificationSyncUseCase = notificationSyncUseCase;
        this.packagesViewModel = packagesViewModel; this.alarmStatus = alarmStatus;
        this.vehicleIdCache = vehicleIdCache; this.subscriptionsRepository = subscriptionsRepository;
        this.errorReporter = errorReporter;
    }

    /**
     * Arguments are evaluated left to right, so each provider is resolved exactly once per call in
     * this order; they map to the manager constructor by position, so scheduler must stay tenth,
     * between clock and lifecycleTracker, and any reordering there has to be mirrored here.
     */
    @Override
    public Object get() {
        return new VehicleSubscriptionManager(
                authSession.get(), userInfo.get(), vehicleRepository.get(), positionRepository.get(),
                analyticsTracker.get(), mapper.get(), featureFlags.get(), networkMonitor.get(),
                clock.get(), scheduler.get(), lifecycleTracker.get(), notificationSyncUseCase.get(),
                packagesViewModel.get(), alarmStatus.get(), vehicleIdCache.get(),
                subscriptionsRepository.get(), errorReporter.get());
    }
}
