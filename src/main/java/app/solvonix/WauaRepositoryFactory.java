/*
 * Builds a WauaRepository from eight providers. get resolves each provider once, in the order of
 * the repository constructor's parameters, and passes the results straight to that constructor.
 * Each call produces a new repository, and because that constructor subscribes to storage and its
 * streams at once, each instance starts observing as soon as it is made.
 */
package app.solvonix;

import analytics.AnalyticsTracker;
import app.auth.AuthSession;
import app.ui.LocaleProvider;
import app.remote.vehicle.RemoteScreenRepository;
import storage.SecureStorage;

import io.reactivex.Scheduler;

public final class WauaRepositoryFactory implements bg.b_2 {
    public final cg.a_2<AnalyticsTracker> analyticsProvider;
    public final cg.a_2<AuthSession> authRepositoryProvider;
    public final cg.a_2<WauaStatusRepository> wauaServiceProvider;
    public final cg.a_2<RemoteScreenRepository> socketServiceProvider;
    public final cg.a_2<WauaStatusMapper> mapperProvider;
    public final cg.a_2<SecureStorage> secureStorageProvider;
    public final cg.a_2<Scheduler> ioSchedulerProvider;
    public final cg.a_2<LocaleProvider> localeProviderProvider;

    /**
     * Parameters are positional: provider through provider8 feed the analytics tracker, auth
     * session, status service, remote screen repository, mapper, secure storage, IO scheduler and
     * locale provider, in that order.
     */
    public WauaRepositoryFactory(cg.a_2<AnalyticsTracker> provider,
                                 cg.a_2<AuthSession> provider2,
                                 cg.a_2<WauaStatusRepository> provider3,
                                 cg.a_2<RemoteScreenRepository> provider4,
                                 cg.a_2<WauaStatusMapper> provider5,
                                 cg.a_2<SecureStorage> provider6,
                                 cg.a_2<Scheduler> provider7,
                                 cg.a_2<LocaleProvider> provider8) {
        this.analyticsProvider = provider;
        this.authRepositoryProvider = provider2;
        this.wauaServiceProvider = provider3;
        this.socketServiceProvider = provider4;
        this.mapperProvider = provider5;
        this.secureStorageProvider = provider6;
        this.ioSchedulerProvider = provider7;
        this.localeProviderProvider = provider8;
    }

    @Override
    public final Object get() {
        // Each provider is asked once per call, so any provider that makes new objects yields
        // fresh ones for every repository.
        AnalyticsTracker analyticsTracker = this.analyticsProvider.get();
        AuthSession authSession = this.authRepositoryProvider.get();
        WauaStatusRepository wauaStatusRepository = this.wauaServiceProvider.get();
        RemoteScreenRepository remoteScreenRepository = this.socketServiceProvider.get();
        WauaStatusMapper wauaStatusMapper = this.mapperProvider.get();
        SecureStorage secureStorage = this.secureStorageProvider.get();
        Scheduler ioScheduler = this.ioSchedulerProvider.get();
        LocaleProvider localeProvider = this.localeProviderProvider.get();
        // Calling get more than once leaves several repositories, each with its own live
        // subscriptions to storage and the command stream.
        return new WauaRepository(analyticsTracker, authSession, wauaStatusRepository, remoteScreenRepository, wauaStatusMapper, secureStorage, ioScheduler, localeProvider);
    }
}
