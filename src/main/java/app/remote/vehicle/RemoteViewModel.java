package app.remote.vehicle;

import animation.SwitchingCallback;

import app.auth.AuthSession;
import app.toggle.FeatureToggles;
import app.ui.ConnectivityMonitor;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.toggle.params.Params;
import com.prireto.jaguar.api.toggle.params.SocketConnectivitySettings;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

/**
 * Keeps the vehicle websocket open while the phone is online: SwitchingCallback kind 9 gets every
 * change of the online state. Online, the signed-in session fetches the websocket URL, opens the
 * STOMP session on it and, once connected, subscribes to the active vehicle's topic. Offline, the
 * socket chain is dropped and the active vehicle's status is fetched over HTTP instead.
 */
public final class RemoteViewModel {
    public final AuthSession authRepository;
    public final RemoteScreenRepository screen;
    public final VehicleRepository vehicleRepository;
    public final ConnectivityMonitor connectivity;
    public final FeatureToggles preferences;
    public final io.reactivex.disposables.a_2 subscriptions = new io.reactivex.disposables.a_2();
    public io.reactivex.disposables.Disposable onlineSubscription;

    public RemoteViewModel(AuthSession authRepository, RemoteScreenRepository screen, VehicleRepository vehicleRepository,
            ConnectivityMonitor connectivity, FeatureToggles preferences) {
        this.authRepository = authRepository;
        this.screen = screen;
        this.vehicleRepository = vehicleRepository;
        this.connectivity = connectivity;
        this.preferences = preferences;
    }

    /** Follows the online state from now on; a second call replaces the first subscription. */
    public final void start() {
        if (onlineSubscription != null) {
            onlineSubscription.dispose();
        }
        io.reactivex.Observable<Boolean> online = connectivity.getOnlineStatusObservable();
        onlineSubscription = online.subscribe(new SwitchingCallback(9, this),
                error -> jl.a_2.a.f((Throwable) error, "Online state failed", new Object[0]));
    }

    /** Drops the socket chain and decides again from the current online state. */
    public final void refresh() {
        subscriptions.clear();
        start();
    }

    /** The socket chain failed: the status is fetched over HTTP until the chain is retried. */
    public final void handleConnectionError() {
        fetch();
    }

    /** Fetches the active vehicle's status over HTTP; without an active vehicle nothing is sent. */
    public final void fetch() {
        if (!vehicleRepository.hasActiveVin()) {
            return;
        }
        io.reactivex.Single<?> request = vehicleRepository.fetchVehicle(vehicleRepository.getActiveVin());
        subscriptions.add(request.subscribe(status -> { },
                error -> jl.a_2.a.f((Throwable) error, "Vehicle status fetch failed", new Object[0])));
    }

    /** The socket settings of the feature toggles, read when a connection starts. */
    public final VehicleAuthParams currentParams(Auth auth, String url) {
        VehicleAuthParams params = new VehicleAuthParams(auth, url);
        SocketConnectivitySettings settings = preferences.socketConnectivity.getValue();
        Params values = settings != null ? settings.getParams() : null;
        if (values != null) {
            params.heartbeat = values.getSocketHeartbeat();
            params.maxRetry = values.getSocketMaxEntry() != null ? values.getSocketMaxEntry() : 0;
            params.throttleSeconds = values.getSocketThrottle() != null ? values.getSocketThrottle() : 0;
        }
        return params;
    }

    /**
     * One connection attempt: the session, the websocket URL and the socket settings. heartbeat is
     * the STOMP "outgoing,incoming" heart-beat; maxRetry and throttleSeconds bound the retries.
     */
    public static final class VehicleAuthParams {
        public final Auth auth;
        public final String url;
        public String heartbeat;
        public int maxRetry;
        public int throttleSeconds;

        public VehicleAuthParams(Auth auth, String url) {
            this.auth = auth;
            this.url = url;
        }
    }
}
