/*
 * Sends the journey privacy switch as a PROV remote function and exposes the failure streams for
 * its two directions. updateProvisioning starts the request through the base presenter's
 * startRequestIfPinValid and wraps it with a presenter function and a result function. It then
 * applies a timeout transformer and hands the outcome to the base result listener. The two observe
 * methods each return observeFailuresByType for one journey privacy ServiceType.
 */
package app.remote2;

import app.auth.AuthSession;
import app.biometrics3.PinRepository;
import app.logging.NetworkEventPublisher;
import app.remote.vehicle.RemoteScreenRepository;
import app.subscriptions2.SubscriptionsScope;
import app.toggle.VehicleStreams;
import app.ui.LocaleProvider;
import analytics.AnalyticsTracker;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import io.reactivex.Scheduler;
import javax.inject.Singleton;

@Singleton
public final class ProvisioningRemoteService extends RemoteFunctionPresenter {
    /**
     * Kept on this instance only; the base constructor does not receive it.
     */
    public final TargetTemperatureStore climateRepository;

    public ProvisioningRemoteService(AuthSession authRepository, RemoteFunctionApi remoteService, VehicleRepository vehicleRepository, TargetTemperatureStore climateRepository, PinRepository pinRepository, RemoteScreenRepository socketService, AnalyticsTracker analytics, SubscriptionsScope serviceDelegate, Scheduler computationScheduler, NetworkEventPublisher networkEventPublisher, RemoteFunctionEvents remoteFunctionAnalyticsMapper, ServiceChain vhsRepository, VehicleStreams featureToggleRepository, LocaleProvider localeProvider) {
        super(authRepository, remoteService, vehicleRepository, pinRepository, socketService, analytics, serviceDelegate, computationScheduler, networkEventPublisher, remoteFunctionAnalyticsMapper, vhsRepository, featureToggleRepository, localeProvider);
        this.climateRepository = climateRepository;
    }

    /**
     * The flag only chooses the action: true switches the journey privacy on (EnablePrivacy),
     * false off (DisablePrivacy), the actions the PROV request body and ServiceType read. Both go
     * under ServiceName.PROV.
     */
    public final void updateProvisioning(final boolean enabled) {
        final ServiceAction action = enabled ? new ServiceAction.EnablePrivacy() : new ServiceAction.DisablePrivacy();
        final ServiceName serviceName = ServiceName.PROV;
        // startRequestIfPinValid from the base presenter supplies the source observable, and every
        // later stage wraps this one.
        io.reactivex.o request = startRequestIfPinValid(serviceName, action);
        app.auth.tokens.ChainedFunction presenterFunction = new app.auth.tokens.ChainedFunction(7, this);
        io.reactivex.internal.operators.mixed.e_2 mapped = new io.reactivex.internal.operators.mixed.e_2<>(request, presenterFunction);
        // The flag is passed again to JourneyPrivacyPredicate, so this stage also knows which
        // direction was requested.
        JourneyPrivacyPredicate resultFunction = new JourneyPrivacyPredicate(enabled);
        // The timeout transformer and the result listener are both keyed by PROV, and the listener
        // also gets the chosen action, so success and failure are attributed to this exact
        // request.
        new io.reactivex.internal.operators.observable.w_2<>(mapped, resultFunction).r().c(new ServiceTimeoutTransformer(this, serviceName)).subscribe(createResultListener(serviceName, action));
    }

    /**
     * Returns the base failure stream for JOURNEY_PRIVACY_OFF with no further filtering here.
     */
    public final io.reactivex.internal.operators.observable.w_2 journeyPrivacyOff() {
        return observeFailuresByType(ServiceType.JOURNEY_PRIVACY_OFF);
    }

    /**
     * Same as journeyPrivacyOff but for JOURNEY_PRIVACY_ON.
     */
    public final io.reactivex.internal.operators.observable.w_2 journeyPrivacyOn() {
        return observeFailuresByType(ServiceType.JOURNEY_PRIVACY_ON);
    }
}
