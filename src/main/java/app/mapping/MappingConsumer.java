package app.mapping;

import app.remote.vehicle.VehicleSocketClient;

import com.prireto.jaguar.api.socket.ServiceMessageSubscriptionResult;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Vehicle topic subscription, once the SUBSCRIBE frame went out (kind 2): waits for the server's
 * subscription result for this VIN (published on the device topic) and gives its subscribed flag.
 */
public final class MappingConsumer implements Function<Object, SingleSource<Object>> {
    public final int kind;
    public final VehicleSocketClient client;
    public final String vin;

    public MappingConsumer(int kind, VehicleSocketClient client, String vin) {
        this.kind = kind;
        this.client = client;
        this.vin = vin;
    }

    @Override
    public final SingleSource<Object> apply(Object sent) {
        final String vin = this.vin;
        return client.subscriptionResults
                .filter(result -> vin.equals(result.getVin()))
                .firstOrError()
                .map(result -> (Object) result.isSubscribed());
    }
}
