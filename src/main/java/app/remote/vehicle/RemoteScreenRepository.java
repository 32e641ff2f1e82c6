package app.remote.vehicle;

import com.prireto.jaguar.api.data.Auth;

/**
 * The vehicle websocket as the remote screens see it: connection and message streams, connecting
 * with a session and subscribing to one vehicle's topic. VehicleSocketClient is the
 * implementation.
 */
public interface RemoteScreenRepository {
    io.reactivex.subjects.b_2 connectionSubject();

    io.reactivex.subjects.b_2 commandSubject();

    io.reactivex.subjects.b_2 stateSubject();

    io.reactivex.subjects.b_2 lockStateSubject();

    io.reactivex.subjects.b_2 remoteStateSubject();

    io.reactivex.internal.operators.observable.m_2 observeStatus();

    /** Whether the socket is connected, on every change of the socket state. */
    io.reactivex.internal.operators.observable.m_2 observeStateUpdates();

    Boolean isConnected();

    io.reactivex.i<Boolean> observeBooleanState();

    io.reactivex.o<Boolean> observeAuthState();

    io.reactivex.internal.operators.single.j_2 subscribeToVehicle(String vin);

    /** The websocket URL for the session's user and device. */
    io.reactivex.o<String> fetchVehicleId(Auth auth);

    /** Opens a STOMP session on the URL; the stream carries the socket's connection events. */
    io.reactivex.internal.operators.observable.q0_2 sendCommand(Auth auth, String url, String destination, String clientTag);

    /** Remote commands wait on this until the socket is connected. */
    default io.reactivex.internal.operators.observable.m_2 observeVehicles() {
        return observeStateUpdates();
    }

    /** The socket state (connected flag and timestamp), which ConnectivityStatusUseCase reads. */
    default io.reactivex.i observeConnectivity() {
        return observeStatus();
    }

    /** The lists of service messages the socket receives on the vehicle topics. */
    default io.reactivex.subjects.b_2 serviceMessages() {
        return commandSubject();
    }

    /** Subscribes the open socket to the vehicle's topic. */
    default io.reactivex.internal.operators.single.j_2 fetchAuthToken(String vin) {
        return subscribeToVehicle(vin);
    }
}
