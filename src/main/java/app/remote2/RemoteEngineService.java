/*
 * Handles remote engine and climate functions on top of the shared remote function presenter. It
 * picks a per-action delay that ServiceActionObserver uses before its follow-up status request. It
 * also combines the result and failure streams of the engine on and off types into one observable.
 * Its extra dependencies, including a ProvisioningRemoteService, are only stored.
 */
package app.remote2;

import app.biometrics3.PinRepository;
import app.logging.NetworkEventPublisher;
import app.remote.vehicle.RemoteScreenRepository;
import app.subscriptions2.SubscriptionsScope;
import app.toggle.VehicleStreams;
import app.ui.LocaleProvider;
import app.di3.DateUtils;
import analytics.AnalyticsTracker;
import app.auth.AuthSession;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import javax.inject.Singleton;

@Singleton
public final class RemoteEngineService extends RemoteFunctionPresenter {
    public final DateUtils clock;
    public final TargetTemperatureStore climateRepository;
    public final ProvisioningRemoteService provisioningService;

    /**
     * Thirteen of the dependencies go to the base presenter; the provisioning service, the climate
     * store and the clock are kept here only.
     */
    public RemoteEngineService(AuthSession authRepository, RemoteFunctionApi remoteService, VehicleRepository vehicleRepository, PinRepository pinRepository, ProvisioningRemoteService provisioningRepository, TargetTemperatureStore climateRepository, RemoteScreenRepository socketService, DateUtils clock, AnalyticsTracker analytics, SubscriptionsScope serviceDelegate, Scheduler computationScheduler, NetworkEventPublisher networkEventPublisher, RemoteFunctionEvents remoteFunctionAnalyticsMapper, ServiceChain vhsRepository, VehicleStreams featureToggleRepository, LocaleProvider localeProvider) {
        super(authRepository, remoteService, vehicleRepository, pinRepository, socketService, analytics, serviceDelegate, computationScheduler, networkEventPublisher, remoteFunctionAnalyticsMapper, vhsRepository, featureToggleRepository, localeProvider);
        this.provisioningService = provisioningRepository;
        this.climateRepository = climateRepository;
        this.clock = clock;
    }

    // After a successful request, these actions get a shorter delay before the status refresh.
    @Override
    public final long getTimeoutMillis(ServiceAction serviceAction, boolean success) {
        // Failure always gives 5000 ms whatever the action, so a failed ClimateOn waits as long as
        // an unrelated failed action.
        if (!success) {
            return 5000L;
        }
        // instanceof is false for null, so a null action on success falls through to 5000 ms like
        // any action outside these six.
        if (!(serviceAction instanceof ServiceAction.ServiceActionEngineOn)
                && !(serviceAction instanceof ServiceAction.ServiceActionEngineOff)
                && !(serviceAction instanceof ServiceAction.ServiceActionEngineExtend)
                && !(serviceAction instanceof ServiceAction.ServiceActionClimateOn)
                && !(serviceAction instanceof ServiceAction.ServiceActionClimateOff)
                && !(serviceAction instanceof ServiceAction.ServiceActionClimateExtend)) {
            return 5000L;
        }
        // Example: success with ServiceActionEngineExtend returns 1500, while success with
        // EnablePrivacy returns 5000.
        return 1500L;
    }

    /**
     * Collects the result subject and failure stream for REMOTE_ENGINE_ON, then the same pair for
     * REMOTE_ENGINE_OFF, so updates for both directions reach one observable that is passed on
     * together with StateFunction code 3.
     */
    public final io.reactivex.internal.operators.observable.m_2 observeRemoteEngineState() {
        ServiceType type = ServiceType.REMOTE_ENGINE_ON;
        Observable results = getTypeSubject(type);
        io.reactivex.internal.operators.observable.w_2 failures = observeFailuresByType(type);
        ServiceType type1 = ServiceType.REMOTE_ENGINE_OFF;
        Observable merged = io.reactivex.i.A(results, failures, getTypeSubject(type1), observeFailuresByType(type1));
        StateFunction function = new StateFunction(3);
        return new io.reactivex.internal.operators.observable.q0_2<>(merged, function).p();
    }
}
