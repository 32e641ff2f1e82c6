/*
 * Injectable concrete form of AbstractRemoteFunctionController that adds no behaviour of its own.
 * Its constructor passes all thirteen dependencies to the base class in the same order, so every
 * remote command rule comes from the base class.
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
public class RemoteFunctionPresenter extends AbstractRemoteFunctionController {
    /**
     * A change to the base constructor's parameter list must be mirrored here, since this is the
     * constructor that receives the injected dependencies.
     */
    public RemoteFunctionPresenter(AuthSession authSession, RemoteFunctionApi remoteFunctionApi, VehicleRepository vehicleRepository, PinRepository pinRepository, RemoteScreenRepository remoteScreenRepository, AnalyticsTracker analyticsTracker, SubscriptionsScope subscriptionsScope, io.reactivex.Scheduler scheduler, NetworkEventPublisher networkEventPublisher, RemoteFunctionEvents remoteFunctionEvents, ServiceChain serviceChain, VehicleStreams vehicleStreams, LocaleProvider localeProvider) {
        super(authSession, remoteFunctionApi, vehicleRepository, pinRepository, remoteScreenRepository, analyticsTracker, subscriptionsScope, scheduler, networkEventPublisher, remoteFunctionEvents, serviceChain, vehicleStreams, localeProvider);
    }
}
