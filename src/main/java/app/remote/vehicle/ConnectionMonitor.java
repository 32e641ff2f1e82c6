package app.remote.vehicle;

import app.ui.ConnectivityMonitor;

import com.prireto.jaguar.utils.ConnectionType;

/**
 * The network and socket streams that the log context reports: the connection type of the
 * device, and the socket client's connection changes, subscriptions, messages and errors.
 */
public final class ConnectionMonitor {
    public final ConnectivityMonitor connectivityMonitor;
    public final RemoteScreenRepository socketClient;

    public ConnectionMonitor(ConnectivityMonitor connectivityMonitor, RemoteScreenRepository socketClient) {
        this.connectivityMonitor = connectivityMonitor;
        this.socketClient = socketClient;
    }

    /** The connection type, read again each time the online state changes. */
    public final io.reactivex.i<ConnectionType> observe() {
        io.reactivex.i<Boolean> online = connectivityMonitor.getOnlineStatusObservable();
        return new io.reactivex.internal.operators.observable.q0_2<Boolean, ConnectionType>(online,
                isOnline -> connectivityMonitor.getConnectionType());
    }

    /** Socket connected / disconnected changes. */
    public final io.reactivex.internal.operators.observable.m_2 changes() {
        return socketClient.observeStateUpdates();
    }

    /** Socket subscribe and unsubscribe events. */
    public final io.reactivex.subjects.b_2 userSubject() {
        return socketClient.connectionSubject();
    }

    /** Messages received on the socket. */
    public final io.reactivex.subjects.b_2 vehicleSubject() {
        return socketClient.lockStateSubject();
    }

    /** Socket connection errors. */
    public final io.reactivex.subjects.b_2 appSubject() {
        return socketClient.stateSubject();
    }
}
