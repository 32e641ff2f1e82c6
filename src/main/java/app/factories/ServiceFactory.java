/*
 * Kind 0 reads a RemoteConfigLoader, an io.reactivex.Scheduler and an EventLogger with an h_2
 * owner and returns a GuardianAlarmRepository. The other branch reads an AuthSession, an
 * EvNotificationsSettingsStore and an AnalyticsTracker with an AppModule owner. ClientFactory's
 * default kind produces the EvNotificationsSettingsStore that the second branch consumes.
 */
package app.factories;

import app.auth.AuthSession;

import app.di2.AppModule;

import analytics.AnalyticsTracker;

import app.ev.notification.SyteNoViewModelImpl;

import app.ev.notification2.EvNotificationsSettingsStore;

import app.toggle.GuardianAlarmRepository;

import app.ui.RemoteConfigLoader;

import com.google.gson.internal.h_2;
import com.prireto.jaguar.logger.EventLogger;

import injection.Provider;

import inject.ScopedProvider;

import io.reactivex.Scheduler;

import runtime.Intrinsics;

/**
 * Two bindings, chosen by kind. Kind 0 builds a FeatureToggleRepository and any other value builds
 * an SyteNoViewModelImpl. The three providers are positional and hold different types for
 * each kind.
 */
public final class ServiceFactory implements ScopedProvider {
    public final int kind;
    /**
     * These four fields are neither final nor typed. The no-argument constructor leaves them null
     * and sets kind to 2, so they must be assigned before get(), whose default branch calls get()
     * on firstProvider.
     */
    public Object owner;
    public Object firstProvider;
    public Object secondProvider;
    public Object thirdProvider;

    public ServiceFactory(Object owner, Provider firstProvider, Provider secondProvider, Provider thirdProvider, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public ServiceFactory() {
        this.kind = 2;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                h_2 module = (h_2) owner;
                RemoteConfigLoader configFileReader = (RemoteConfigLoader) ((Provider) firstProvider).get();
                // The scheduler is read as io.reactivex.Scheduler and cast to io.reactivex.n_2
                // when passed on, so the provided object must be of both types or the second cast
                // throws ClassCastException.
                Scheduler ioScheduler = (Scheduler) ((Provider) secondProvider).get();
                EventLogger debugLogger = (EventLogger) ((Provider) thirdProvider).get();
                module.getClass();
                Intrinsics.checkNotNullParameter(configFileReader, "configFileReader");
                Intrinsics.checkNotNullParameter(ioScheduler, "ioScheduler");
                Intrinsics.checkNotNullParameter(debugLogger, "debugLogger");
                return new GuardianAlarmRepository(configFileReader, (io.reactivex.n_2) ioScheduler, debugLogger);
            }
            // Any kind other than 0, including the 2 set by the no-argument constructor, builds
            // the view model.
            default: {
                AppModule module = (AppModule) owner;
                AuthSession authRepository = (AuthSession) ((Provider) firstProvider).get();
                EvNotificationsSettingsStore settingsService = (EvNotificationsSettingsStore) ((Provider) secondProvider).get();
                AnalyticsTracker analytics = (AnalyticsTracker) ((Provider) thirdProvider).get();
                module.getClass();
                Intrinsics.checkNotNullParameter(authRepository, "authRepository");
                Intrinsics.checkNotNullParameter(settingsService, "evNotificationsSettingsService");
                Intrinsics.checkNotNullParameter(analytics, "analytics");
                return new SyteNoViewModelImpl(authRepository, settingsService, analytics);
            }
        }
    }
}
