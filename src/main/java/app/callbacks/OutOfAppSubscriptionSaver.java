/*
 * Records a successful out-of-app notification registration. When a response arrives, the token,
 * VIN, expiry, client id and services captured at construction are bundled into a PushSubscription
 * and stored in the repository cache.
 */
package app.callbacks;

import retrofit2.Response;

import com.prireto.jaguar.api.registration.BaiduPushRepository;
import com.prireto.jaguar.api.registration.PushSubscription;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class OutOfAppSubscriptionSaver implements Consumer<Response<?>> {
    public final BaiduPushRepository repository;
    public final String token;
    public final String vin;
    public final long expiry;
    public final String clientId;
    public final List services;

    public OutOfAppSubscriptionSaver(BaiduPushRepository repository, String token, String vin, long expiry, String clientId, List services) {
        this.repository = repository;
        this.token = token;
        this.vin = vin;
        this.expiry = expiry;
        this.clientId = clientId;
        this.services = services;
    }

    @Override
    public final void accept(Response<?> apiResponse) {
        PushSubscription pushSubscription = new PushSubscription(this.token, this.vin, this.expiry, this.clientId, this.services);
        // The response itself is never read, so any response that reaches this consumer saves the
        // same captured values under the out-of-app expiry key.
        this.repository.cache.put(pushSubscription, "OUT_OF_APP_NOTIFICATION_EXPIRY_DATE_KEY");
    }
}
