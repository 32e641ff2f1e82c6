/*
 * Two-provider factory whose providerId picks which of four types get() builds:
 * StatusBarPresenter, EnvironmentRepository, CacCycleStartTimeUseCase or VehiclePositionSource.
 * Each product takes dependencyProvider's value as its first constructor argument and
 * secondaryProvider's value as its second.
 */
package app.statusbar;

import analytics.AnalyticsTracker;

import app.environment.EnvironmentRepository;

import app.vehicle5.VehiclePositionSource;

import storage.SecureStorage;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.statusbar.StatusBarPresenter;

import app.cac.CacCycleStartTimeUseCase;
import app.cac.CacStatusUseCase;

import app.ui.RemoteConfigLoader;

import io.reactivex.Scheduler;

import app.di.features.VehiclePositionRepository;

public final class StatusBarProviderFactory implements bg.b_2 {
    public final cg.a_2 dependencyProvider;

    /**
     * Fixed at construction and not checked there; only 0 to 3 are handled, and any other value
     * throws IllegalArgumentException when get() runs.
     */
    public final int providerId;

    public final cg.a_2 secondaryProvider;

    public StatusBarProviderFactory(final cg.a_2 dependencyProvider, final cg.a_2 secondaryProvider, final int providerId) {
        this.providerId = providerId;
        this.dependencyProvider = dependencyProvider;
        this.secondaryProvider = secondaryProvider;
    }

    // Builds the dependency selected by providerId from both providers.
    @Override
    public final Object get() {
        // Both providers are queried on every get() call, and a new object is built each time.
        switch (this.providerId) {
            case 0: {
                // Casts are unchecked against the provider: a provider returning another type
                // fails here with ClassCastException, not at construction.
                final io.reactivex.n_2 scheduler = (io.reactivex.n_2) this.dependencyProvider.get();
                final StatusBarStateStream statusBarStateStream = (StatusBarStateStream) this.secondaryProvider.get();
                return new StatusBarPresenter(scheduler, statusBarStateStream);
            }
            case 1: {
                final RemoteConfigLoader remoteConfigLoader = (RemoteConfigLoader) this.dependencyProvider.get();
                final SecureStorage secureStorage = (SecureStorage) this.secondaryProvider.get();
                return new EnvironmentRepository(remoteConfigLoader, secureStorage);
            }
            case 2: {
                final CacStatusUseCase cacStatusUseCase = (CacStatusUseCase) this.dependencyProvider.get();
                final AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.secondaryProvider.get();
                return new CacCycleStartTimeUseCase(cacStatusUseCase, analyticsTracker);
            }
            case 3: {
                final VehiclePositionRepository vehiclePositionRepository = (VehiclePositionRepository) this.dependencyProvider.get();
                final VehicleRepository vehicleRepository = (VehicleRepository) this.secondaryProvider.get();
                return new VehiclePositionSource(vehiclePositionRepository, vehicleRepository);
            }
            default:
                // For example, id 7 throws with the message "StatusBarProviderFactory id 7".
                throw new IllegalArgumentException("StatusBarProviderFactory id " + this.providerId);
        }
    }
}
