package app.remote.vehicle;

import com.prireto.jaguar.logger.events.SocketSubscription;

import io.reactivex.functions.Consumer;

/**
 * Error side of the vehicle topic subscription: the failure is logged and published as a
 * subscription that did not succeed.
 */
public final class ClientCallback implements Consumer<Throwable> {
    public final VehicleSocketClient client;
    public final int kind;

    public ClientCallback(VehicleSocketClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable error) {
        jl.a_2.a.f(error, "Vehicle topic subscription failed", new Object[0]);
        client.subscriptionSubject.onNext(new SocketSubscription(SocketSubscription.Type.SOCKET_SUBSCRIBED, false));
    }
}
