/*
 * Provides an injectable concrete subclass of AbstractRemoteFunctionController that adds no
 * behaviour of its own. All thirteen collaborators are passed unchanged to the base constructor.
 */
package app.remote2;

import analytics.AnalyticsTracker;
import app.auth.AuthSession;
import app.biometrics3.PinRepository;
import app.logging.NetworkEventPublisher;
import app.remote.vehicle.RemoteScreenRepository;
import app.subscriptions2.SubscriptionsScope;
import app.toggle.VehicleStreams;
import app.ui.LocaleProvider;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import inject.Injectable;

@Injectable
public final class RemoteFunctionPresenter2 extends AbstractRemoteFunctionController {

    /**
     * The parameter order matches the superclass constructor call below one for one, so adding or
     * removing a collaborator means changing both places together.
     */
    public RemoteFunctionPresenter2(AuthSession authSession, RemoteFunctionApi api,
                                    VehicleRepository vehicleRepository, PinRepository pinRepository,
                                    RemoteScreenRepository remoteScreenRepository, AnalyticsTracker analytics,
                                    SubscriptionsScope subscriptionsScope, io.reactivex.n_2 io_scheduler,
                                    NetworkEventPublisher networkEventPublisher,
                                    RemoteFunctionEvents remoteFunctionEvents, ServiceChain serviceChain,
                                    VehicleStreams vehicleStreams, LocaleProvider localeProvider) {
        // Nothing else is initialised here, so every field and method this presenter uses comes
        // from the base class.
        super(authSession, api, vehicleRepository, pinRepository, remoteScreenRepository,
              analytics, subscriptionsScope, io_scheduler, networkEventPublisher,
              remoteFunctionEvents, serviceChain, vehicleStreams, localeProvider);
    }
}
