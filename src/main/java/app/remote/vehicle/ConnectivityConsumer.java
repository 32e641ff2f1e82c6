/*
 * Handles two socket callbacks, selected by kind. Kind 0 takes an error and tracks a failure event
 * with the message-topic reason. Any other kind takes a Boolean and publishes it as a
 * SOCKET_SUBSCRIBED event on the client's subscription subject.
 */
package app.remote.vehicle;

import com.prireto.jaguar.analytics.Failed;
import com.prireto.jaguar.analytics.FailureReason;
import com.prireto.jaguar.logger.events.SocketSubscription;

import app.di2.SecureStorageProvider;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public final class ConnectivityConsumer implements Consumer {
    /**
     * The value 0 selects the failure report; every other value selects the subscription branch,
     * which SocketMessageHandler uses with 1.
     */
    public final int kind;
    public final VehicleSocketClient client;

    public ConnectivityConsumer(VehicleSocketClient vehicleSocketClient, int i) {
        this.kind = i;
        this.client = vehicleSocketClient;
    }

    @Override
    public final void accept(Object object) {
        int i = this.kind;
        VehicleSocketClient vehicleSocketClient = this.client;
        if (i == 0) {
            // Subscribing to the message topic failed: report it to analytics
            Throwable error = (Throwable) object;
            vehicleSocketClient.getClass();
            String propertyName = Failed.EVENT.getPropertyName();
            rg.i.e(propertyName, "name");
            HashMap hashMap = new HashMap();
            // The key comes from the enum constant's name() and the value from MESSAGE_TOPIC's
            // reason, so the event always carries that one fixed reason whatever error arrives.
            String name = Failed.FAILURE_REASON.name();
            String reason = FailureReason.MESSAGE_TOPIC.getReason();
            rg.i.e(name, "name");
            rg.i.e(reason, "value");
            hashMap.put(name, reason);
            vehicleSocketClient.tracker.track(new SecureStorageProvider(propertyName, hashMap));
        } else {
            Boolean subscribed = (Boolean) object;
            vehicleSocketClient.subscriptionSubject.onNext(new SocketSubscription(SocketSubscription.Type.SOCKET_SUBSCRIBED, subscribed));
        }
    }
}
