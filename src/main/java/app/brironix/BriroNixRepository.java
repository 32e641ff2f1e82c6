/*
 * Holds no logic of its own: a final subclass of AbstractRemoteFunctionController whose only
 * member is a constructor that hands all thirteen collaborators straight to the base class, so
 * every remote-function behaviour comes from that base type.
 */
package app.brironix;

import analytics.AnalyticsTracker;
import app.auth.AuthSession;
import app.biometrics3.PinRepository;
import app.logging.NetworkEventPublisher;
import app.remote.vehicle.RemoteScreenRepository;
import app.remote2.AbstractRemoteFunctionController;
import app.remote2.RemoteFunctionApi;
import app.remote2.RemoteFunctionEvents;
import app.remote2.VehicleHealthPresenter;
import app.subscriptions2.SubscriptionsScope;
import app.toggle.VehicleStreams;
import app.ui.LocaleProvider;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import io.reactivex.Scheduler;

@cg.b_2
public final class BriroNixRepository extends AbstractRemoteFunctionController {
    /**
     * The arguments reach super in the same order they arrive, so adding or reordering a
     * dependency means changing this signature and the base constructor together.
     */
    public BriroNixRepository(AuthSession authSession, RemoteFunctionApi remoteFunctionApi, VehicleRepository vehicleRepository, PinRepository pinRepository, RemoteScreenRepository remoteScreenRepository, AnalyticsTracker analyticsTracker, SubscriptionsScope subscriptionsScope, Scheduler computationScheduler, NetworkEventPublisher networkEventPublisher, RemoteFunctionEvents remoteFunctionEvents, VehicleHealthPresenter vehicleHealthPresenter, VehicleStreams vehicleStreams, LocaleProvider localeProvider) {
        super(authSession, remoteFunctionApi, vehicleRepository, pinRepository, remoteScreenRepository, analyticsTracker, subscriptionsScope, computationScheduler, networkEventPublisher, remoteFunctionEvents, vehicleHealthPresenter, vehicleStreams, localeProvider);
    }
}
