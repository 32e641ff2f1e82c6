package app.di5;

import app.auth.AuthSession;

import com.google.gson.Gson;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.registration.NotificationRegistrationRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import config.AppConfiguration;

import app.environment.EnvironmentRepository;

import okhttp3.OkHttpClient;

import inject.ScopedProvider;

import injection.Provider;

import monitoring.ApplicationMonitor;

import app.logging.NetworkEventPublisher;

import runtime.Intrinsics;

import tracking.Analytics;

import app.biometrics3.PinRepository;
import app.remote2.RemoteServiceController;
import app.solvonix.WauaRepository;
import app.ui.LocaleProvider;
import app.user.UserInfoRepository;
import app.vehicle.status.VehicleReadinessUseCase;

/**
 * A single provider class for two unrelated types, picked by providerId. Each get() builds a new
 * object and calls get() on every provider that branch uses.
 */
public final class NotificationsProviderFactory implements ScopedProvider {
    // Selects which object get() builds.
    public final int providerId;
    /**
     * This must be a Provider, because it is cast as one on every get().
     */
    public final Object delegate;
    public final Provider firstDependency;
    public final Provider secondDependency;
    public final Provider thirdDependency;
    public final Provider fourthDependency;
    public final Provider fifthDependency;

    /**
     * The argument order differs from the field order: delegate comes sixth and providerId last.
     */
    public NotificationsProviderFactory(Provider firstDependency, Provider secondDependency, Provider thirdDependency, Provider fourthDependency, Provider fifthDependency, Provider delegate, int providerId) {
        this.providerId = providerId;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
        this.fourthDependency = fourthDependency;
        this.fifthDependency = fifthDependency;
        this.delegate = delegate;
    }

    /**
     * This constructor fixes providerId at 4, so get() always takes the default branch; nothing calls it.
     */
    public NotificationsProviderFactory(com.google.gson.internal.h_2 delegate, Provider firstDependency, Provider secondDependency, Provider thirdDependency, Provider fourthDependency, Provider fifthDependency) {
        this.providerId = 4;
        this.delegate = delegate;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
        this.fourthDependency = fourthDependency;
        this.fifthDependency = fifthDependency;
    }

    @Override
    public final Object get() {
        // Id 0 builds the view model; every other id (DependencyGraph passes 3) builds the
        // VehicleReadinessUseCase. Ids 1, 2 and 4 built classes that the tree lacks and that nothing
        // selected; they are dropped.
        switch (this.providerId){
            case 0: {
                // The slot order must match the constructor: CloudNotifications,
                // ApplicationMonitor, NotificationRegistrationRepository, AuthSession,
                // NotificationsContextHolder, then Analytics from delegate. A mismatch throws
                // ClassCastException here.
                return new NotificationsViewModel((CloudNotifications) this.firstDependency.get(), (ApplicationMonitor) this.secondDependency.get(), (NotificationRegistrationRepository) this.thirdDependency.get(), (AuthSession) this.fourthDependency.get(), (NotificationsContextHolder) this.fifthDependency.get(), (Analytics) ((Provider) this.delegate).get());
            }
            default: {
                return new VehicleReadinessUseCase((VehicleRepository) this.firstDependency.get(), (UserInfoRepository) this.secondDependency.get(), (PinRepository) this.thirdDependency.get(), (WauaRepository) this.fourthDependency.get(), (RemoteServiceController) this.fifthDependency.get(), (LocaleProvider) ((Provider) this.delegate).get());
            }
        }
    }
}
